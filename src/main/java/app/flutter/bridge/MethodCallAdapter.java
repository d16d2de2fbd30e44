/*
 * Adapts a Flutter MethodCall and its MethodChannel.Result to the shared call interface. Arguments
 * and the method name are read from the call, and each outcome is passed straight to the channel
 * result through an inner sink.
 */
package app.flutter.bridge;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class MethodCallAdapter extends AbstractResultDelegate {
  final MethodCall call;
  public final ChannelResult result;

  public MethodCallAdapter(MethodCall call, MethodChannel.Result result) {
    this.call = call;
    this.result = new ChannelResult(result);
  }

  @Override
  public <T> T argument(String key) {
    return this.call.argument(key);
  }

  @Override
  public boolean hasArgument(String key) {
    return this.call.hasArgument(key);
  }

  @Override
  public String getMethod() {
    return this.call.method;
  }

  @Override
  public ResultSink sink() {
    return result;
  }

  /**
   * Wraps the channel result so that it can act as the sink the base class forwards error and
   * success to.
   */
  class ChannelResult implements ResultSink {
    final MethodChannel.Result result;

    ChannelResult(MethodChannel.Result result) {
      this.result = result;
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorData) {
      result.error(errorCode, errorMessage, errorData);
    }

    @Override
    public void success(Object result) {
      this.result.success(result);
    }
  }
}
