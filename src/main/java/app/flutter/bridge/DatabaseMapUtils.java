/*
 * Turns a call's SQL statement into a map with "sql" and "arguments" entries, or returns null when
 * the call carries no statement.
 */
package app.flutter.bridge;

import java.util.HashMap;
import java.util.Map;

import app.flutter.sql.SqlStatement;

public class DatabaseMapUtils {

  public static Map<String, Object> toSqlMap(MethodCallContext call) {
    SqlStatement statement = call.getSqlStatement();
    Map<String, Object> map = null;
    if (statement != null) {
      map = new HashMap<>();
      map.put("sql", statement.getSql());
      map.put("arguments", statement.getArguments());
    }

    return map;
  }
}
