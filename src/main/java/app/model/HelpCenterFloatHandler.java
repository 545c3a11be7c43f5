/*
 * Callback that casts its argument to Float and hands it to ActionButton.setProgress for the held
 * button.
 */
package app.model;

final class HelpCenterFloatHandler implements Callback1 {
  private final ActionButton button;

  public HelpCenterFloatHandler(final ActionButton button) {
    this.button = button;
  }

  @Override
  public void call(final Object arg) {
    ActionButton.setProgress(this.button, (Float) arg);
  }
}
