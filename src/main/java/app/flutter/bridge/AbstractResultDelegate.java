/*
 * Forwards error and success reports to whatever result sink a subclass returns, so a subclass
 * only has to choose where outcomes go.
 */
package app.flutter.bridge;

public abstract class AbstractResultDelegate extends ResultBase {
  @Override
  public void error(String errorCode, String errorMessage, Object errorData) {
    sink().error(errorCode, errorMessage, errorData);
  }

  @Override
  public void success(Object result) {
    sink().success(result);
  }

  protected abstract ResultSink sink();
}
