/*
 * Runnable that calls ActionButton.resetState on the button it was built with.
 */
package app.model;

final class HelpCenterReloadRunnable implements Runnable {
  private final ActionButton button;

  public HelpCenterReloadRunnable(final ActionButton button) {
    this.button = button;
  }

  @Override
  public void run() {
    ActionButton.resetState(this.button);
  }
}
