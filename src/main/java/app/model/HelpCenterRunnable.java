/*
 * Runnable that calls refresh on the held ActionButton each time it runs.
 */
package app.model;

final class HelpCenterRunnable implements Runnable {
  private final ActionButton button;

  public HelpCenterRunnable(final ActionButton button) {
    this.button = button;
  }

  @Override
  public void run() {
    button.refresh();
  }
}
