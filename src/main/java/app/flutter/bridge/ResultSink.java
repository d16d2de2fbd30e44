/*
 * Receives a call's outcome: either an error triple or a success value that may be null.
 */
package app.flutter.bridge;

import androidx.annotation.Nullable;

public interface ResultSink {
  void error(String errorCode, String errorMessage, Object errorData);

  void success(@Nullable Object result);
}
