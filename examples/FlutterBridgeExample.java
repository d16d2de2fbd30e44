/*
 * Builds a query call with SQL, one bound value, an operation id and a transactional flag, wraps
 * it with a printing channel result in a MethodCallAdapter, and prints what the adapter reads
 * back. It then sends a success and an error through that adapter. The same is done for a batch
 * entry built from a plain map with MapMethodCall, whose result and error are gathered into one
 * list.
 */
import app.flutter.bridge.DatabaseMapUtils;
import app.flutter.bridge.MapMethodCall;
import app.flutter.bridge.MethodCallAdapter;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps a channel call and a batch entry, as a SQL plugin does, and prints what comes back.
 */
public class FlutterBridgeExample {
  public static void main(String[] args) {
    Map<String, Object> arguments = new HashMap<>();
    arguments.put("sql", "SELECT * FROM book WHERE id = ?");
    // One value for the single ? placeholder, in placeholder order.
    arguments.put("arguments", Arrays.asList(7));
    arguments.put("operationId", 1);
    arguments.put("transactional", true);
    // Both callbacks only print, so whatever reaches the channel shows on stdout.
    MethodChannel.Result channel = new MethodChannel.Result() {
      @Override
      public void success(Object result) {
        System.out.println("channel success: " + result);
      }

      @Override
      public void error(String code, String message, Object details) {
        System.out.println("channel error: " + code + " " + message + " " + details);
      }
    };
    MethodCallAdapter call = new MethodCallAdapter(new MethodCall("query", arguments), channel);
    System.out.println("method " + call.getMethod() + ", sql " + DatabaseMapUtils.toSqlMap(call)
        + ", operation " + call.getOperationId() + ", transactional " + call.getTransactional()
        + ", batch " + call.isBatchMode());
    call.success(Arrays.asList("Dune"));
    call.error("sqlite_error", "no such table", "book");

    Map<String, Object> entry = new HashMap<>();
    entry.put("method", "insert");
    entry.put("sql", "INSERT INTO book(title) VALUES (?)");
    entry.put("arguments", Arrays.asList("Emma"));
    MapMethodCall batchEntry = new MapMethodCall(entry, false);
    batchEntry.success(12);
    List<Map<String, Object>> results = new ArrayList<>();
    batchEntry.addResultTo(results);
    System.out.println("batch entry " + batchEntry.getMethod() + ", sql " + DatabaseMapUtils.toSqlMap(batchEntry)
        + ", results " + results);
    // A fresh entry built from the same map takes the error path. Its error lands in the results
    // list that already holds the first entry's result, and is then sent out through the printing
    // channel.
    MapMethodCall failed = new MapMethodCall(entry, false);
    failed.error("sqlite_error", "UNIQUE constraint failed", null);
    failed.addErrorTo(results);
    System.out.println("after a failed entry: " + results);
    failed.sendError(channel);
  }
}
