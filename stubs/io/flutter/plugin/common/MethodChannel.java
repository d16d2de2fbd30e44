// Stand-in for the Flutter engine's MethodChannel (the engine is the host and is not here):
// only the Result that a call answers through.
package io.flutter.plugin.common;

public final class MethodChannel {
  public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);
  }
}
