/*
 * Reads method-call arguments from a plain map and keeps the outcome in memory instead of replying
 * at once. The method name comes from the map's "method" entry. Once error or success has been
 * reported to the captured result, the caller can read the outcome back as an error map or a
 * result map, append it to a list, or forward the error to a channel result.
 */
package app.flutter.bridge;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapMethodCall extends AbstractResultDelegate {
  final Map<String, Object> arguments;
  final boolean reportEnabled;
  /**
   * Holds the reported outcome. Error and success write separate fields, so both can end up set if
   * both are called.
   */
  final CapturedResult result = new CapturedResult();

  public MapMethodCall(Map<String, Object> arguments, boolean reportEnabled) {
    this.arguments = arguments;
    this.reportEnabled = reportEnabled;
  }

  @Override
  public boolean isReportEnabled() {
    return reportEnabled;
  }

  @Override
  public <T> T argument(String key) {
    // The cast is unchecked, so a wrong T only fails later at the caller's assignment, with a
    // ClassCastException.
    return (T) this.arguments.get(key);
  }

  @Override
  public boolean hasArgument(String key) {
    return this.arguments.containsKey(key);
  }

  @Override
  public String getMethod() {
    return (String) this.arguments.get("method");
  }

  @Override
  public ResultSink sink() {
    return result;
  }

  /**
   * Builds {"error": {code, message, data}}. Each value is null if no error was reported.
   */
  public Map<String, Object> errorMap() {
    Map<String, Object> map = new HashMap<>();
    Map<String, Object> error = new HashMap<>();
    error.put("code", result.errorCode);
    error.put("message", result.errorMessage);
    error.put("data", result.errorData);
    map.put("error", error);
    return map;
  }

  public Map<String, Object> resultMap() {
    Map<String, Object> map = new HashMap<>();
    map.put("result", result.result);
    return map;
  }

  public void sendError(MethodChannel.Result methodResult) {
    methodResult.error(result.errorCode, result.errorMessage, result.errorData);
  }

  /**
   * Appends only when reporting is disabled. With reporting enabled the list stays unchanged, and
   * the same holds in addResultTo.
   */
  public void addErrorTo(List<Map<String, Object>> resultList) {
    if (!isReportEnabled()) {
      resultList.add(this.errorMap());
    }
  }

  public void addResultTo(List<Map<String, Object>> resultList) {
    if (!isReportEnabled()) {
      resultList.add(this.resultMap());
    }
  }

  public class CapturedResult implements ResultSink {
    String errorCode;
    String errorMessage;
    Object errorData;

    Object result;

    @Override
    public void error(String errorCode, String errorMessage, Object errorData) {
      this.errorCode = errorCode;
      this.errorMessage = errorMessage;
      this.errorData = errorData;
    }

    @Override
    public void success(Object result) {
      this.result = result;
    }
  }
}
