/*
 * Unit tests for the database bridge's call wrappers: MethodCallAdapter over a MethodCall and its
 * channel result, MapMethodCall over a plain map, and DatabaseMapUtils.toSqlMap. Each answer sent
 * to the channel is written to the channel list as a string, so a test checks replies by comparing
 * that list.
 */
package app.flutter.bridge;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BridgeTest {
  /**
   * Each success or error reaching result is appended here as text.
   */
  final List<String> channel = new ArrayList<>();
  /**
   * Formats success as "success value" and errors as "error code message details".
   */
  final MethodChannel.Result result = new MethodChannel.Result() {
    @Override
    public void success(Object value) {
      channel.add("success " + value);
    }

    @Override
    public void error(String code, String message, Object details) {
      channel.add("error " + code + " " + message + " " + details);
    }
  };

  /**
   * Builds a map from alternating key and value arguments; keys must be Strings and the count must
   * be even.
   */
  static Map<String, Object> args(Object... pairs) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < pairs.length; i += 2) {
      map.put((String) pairs[i], pairs[i + 1]);
    }
    return map;
  }

  @Test
  public void channelCallReadsTheCallAndAnswersTheChannel() {
    MethodCallAdapter call = new MethodCallAdapter(new MethodCall("query", args("sql", "SELECT 1")), result);
    assertEquals("query", call.getMethod());
    assertTrue(call.hasArgument("sql"));
    // Both answers go straight to the channel result, in order.
    call.success(1);
    call.error("sqlite_error", "bad", "x");
    assertEquals(Arrays.asList("success 1", "error sqlite_error bad x"), channel);
  }

  @Test
  public void batchEntryCapturesItsOutcome() {
    // With the second argument false the entry keeps its outcome for addResultTo and addErrorTo.
    MapMethodCall entry = new MapMethodCall(args("method", "insert"), false);
    assertEquals("insert", entry.getMethod());
    entry.success(12);
    entry.error("sqlite_error", "UNIQUE", "row");
    List<Map<String, Object>> results = new ArrayList<>();
    entry.addResultTo(results);
    entry.addErrorTo(results);
    // The success becomes {"result": 12} and the error becomes {"error": {code, message, data}}.
    assertEquals(args("result", 12), results.get(0));
    assertEquals(args("error", args("code", "sqlite_error", "message", "UNIQUE", "data", "row")), results.get(1));
    // sendError forwards the kept error to a channel result.
    entry.sendError(result);
    assertEquals(Arrays.asList("error sqlite_error UNIQUE row"), channel);
  }

  @Test
  public void reportingEnabledAddsNothingAndAnUnsetErrorIsAllNulls() {
    // With the second argument true, addResultTo and addErrorTo add nothing to the list.
    MapMethodCall entry = new MapMethodCall(args("method", "execute"), true);
    List<Map<String, Object>> results = new ArrayList<>();
    entry.addResultTo(results);
    entry.addErrorTo(results);
    assertTrue(results.isEmpty());
    // With no error set, errorMap still has all three keys, each null.
    assertEquals(args("error", args("code", null, "message", null, "data", null)), entry.errorMap());
  }

  @Test
  public void sqlMapAndFlagsComeFromTheArguments() {
    MethodCallAdapter call = new MethodCallAdapter(new MethodCall("query", args("sql", "SELECT ?",
        "arguments", Arrays.asList(7), "operationId", 3, "transactional", true, "batchMode", true)), result);
    // toSqlMap keeps only sql and arguments; operationId, transactional and batchMode are read
    // separately.
    assertEquals(args("sql", "SELECT ?", "arguments", Arrays.asList(7)), DatabaseMapUtils.toSqlMap(call));
    assertEquals(Integer.valueOf(3), call.getOperationId());
    assertTrue(call.getTransactional());
    assertTrue(call.isBatchMode());
  }

  @Test
  public void noSqlGivesNullAndAbsentFlagsGiveDefaults() {
    MapMethodCall entry = new MapMethodCall(args("method", "close"), false);
    // Without sql, toSqlMap returns null, a missing operationId is null, and missing batchMode or
    // report flags read as false.
    assertNull(DatabaseMapUtils.toSqlMap(entry));
    assertNull(entry.getOperationId());
    assertFalse(entry.isBatchMode());
    MethodCallAdapter call = new MethodCallAdapter(new MethodCall("close", args()), result);
    assertFalse(call.isReportEnabled());
  }
}
