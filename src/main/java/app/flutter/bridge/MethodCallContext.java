/*
 * Combines argument lookup and call details with result reporting, so a single object both
 * describes a call and receives its outcome.
 */
package app.flutter.bridge;

import androidx.annotation.Nullable;

import app.flutter.sql.SqlStatement;

public interface MethodCallContext extends ResultSink {

  <T> T argument(String key);

  boolean hasArgument(String key);

  String getMethod();

  @Nullable
  Integer getOperationId();

  Boolean getTransactional();

  SqlStatement getSqlStatement();

  boolean isBatchMode();

  boolean isReportEnabled();
}
