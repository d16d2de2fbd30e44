package app.flutter.bridge;

import java.util.HashMap;
import java.util.Map;

import app.flutter.sql.SqlStatement;

public class DatabaseMapUtils {

  /**
   * Returns null, not an empty map, when the call has no SQL statement.
   */
  public static Map<String, Object> toSqlMap(MethodCallContext call) {
    SqlStatement sqlContext;
    Map<String, Object> map = null;
    sqlContext = call.getSqlStatement();
    if (sqlContext != null) {
      map = new HashMap<>();
      map.put("sql", sqlContext.getSql());
      map.put("arguments", sqlContext.getArguments());
    }

    return map;
  }
}
