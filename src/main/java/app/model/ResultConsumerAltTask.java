/*
 * Passes the captured Action1 callback and each argument, cast to Photo2, to the static
 * TaskConfig.notifyPhoto.
 */
package app.model;

final class ResultConsumerAltTask implements Action1 {
  private final Action1 callback;

  public ResultConsumerAltTask(Action1 callback) {
    this.callback = callback;
  }

  @Override
  public final void call(Object o) {
    TaskConfig.notifyPhoto(callback, (Photo2) o);
  }
}
