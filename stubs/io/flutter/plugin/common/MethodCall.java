// Stand-in for the Flutter engine's MethodCall (the engine is the host and is not here):
// a method name and its arguments, held in a map.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
  public final String method;
  public final Map<String, Object> arguments;

  public MethodCall(String method, Map<String, Object> arguments) {
    this.method = method;
    this.arguments = arguments;
  }

  @SuppressWarnings("unchecked")
  public <T> T argument(String key) {
    return arguments == null ? null : (T) arguments.get(key);
  }

  public boolean hasArgument(String key) {
    return arguments != null && arguments.containsKey(key);
  }
}
