/*
 * Implements ResultListener.Listener by passing each ResultListener it receives, with the captured
 * Action1, to TaskConfig.notifyResult.
 */
package app.model;

final class ResultHandlerTask implements ResultListener.Listener {
  private final Action1 callback;

  public ResultHandlerTask(Action1 callback) {
    this.callback = callback;
  }

  @Override
  public final void onResult(ResultListener result) {
    TaskConfig.notifyResult(callback, result);
  }
}
