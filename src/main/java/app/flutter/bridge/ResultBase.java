/*
 * Gives calls one shared reading of their flags and SQL from named arguments, through an argument
 * lookup left to subclasses.
 */
package app.flutter.bridge;

import java.util.List;

import app.flutter.sql.SqlStatement;

/**
 * Reads the flags of a call from its arguments; subclasses say where the arguments come from.
 */
public abstract class ResultBase implements MethodCallContext {

  @Override
  public Integer getOperationId() {
    return argument("operationId");
  }

  @Override
  public Boolean getTransactional() {
    return argument("transactional");
  }

  @Override
  public SqlStatement getSqlStatement() {
    String sql = argument("sql");
    // Without sql there is no statement, so null is returned; a missing "arguments" still yields a
    // statement with a null list.
    if (sql == null) {
      return null;
    }
    List<Object> arguments = argument("arguments");
    return new SqlStatement(sql, arguments);
  }

  @Override
  public boolean isBatchMode() {
    // A missing or null flag counts as false instead of failing on unboxing.
    return Boolean.TRUE.equals(argument("batchMode"));
  }

  @Override
  public boolean isReportEnabled() {
    return Boolean.TRUE.equals(argument("reportEnabled"));
  }
}
