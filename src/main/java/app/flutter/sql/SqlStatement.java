/*
 * Pairs a SQL string with its bound arguments, each kept as given, null included.
 */
package app.flutter.sql;

import java.util.List;

public class SqlStatement {
  final String sql;
  final List<Object> arguments;

  public SqlStatement(String sql, List<Object> arguments) {
    this.sql = sql;
    this.arguments = arguments;
  }

  public String getSql() {
    return sql;
  }

  public List<Object> getArguments() {
    return arguments;
  }
}
