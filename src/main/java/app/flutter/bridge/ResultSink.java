package app.flutter.bridge;

import androidx.annotation.Nullable;

public interface ResultSink {
  void error(String errorCode, String message, Object o);

  /**
   * A null result is allowed on success.
   */
  void success(@Nullable Object o);
}
