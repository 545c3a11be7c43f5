/*
 * Runnable that, when run, forwards the held side menu panel to a static accessor.
 */
package app.model;

final class ReloadRunnable2 implements Runnable {
  private final SideMenuPanel owner;

  public ReloadRunnable2(final SideMenuPanel owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    SideMenuPanel.access$9000(this.owner);
  }
}
