/*
 * Callback that casts its argument to Boolean and passes it, with the held ActionButton, to
 * ActionButton.setBusy.
 */
package app.model;

final class HelpCenterBooleanHandler implements Callback1 {
  private final ActionButton button;

  public HelpCenterBooleanHandler(final ActionButton button) {
    this.button = button;
  }

  @Override
  public void call(final Object arg) {
    ActionButton.setBusy(this.button, (Boolean) arg);
  }
}
