/*
 * Runnable that calls MomentsBanner2.refreshTabs on the captured owner each time it runs.
 */
package app.model;

final class RefreshRunnable6 implements Runnable {

  private final MomentsBanner2 owner;

  public RefreshRunnable6(MomentsBanner2 owner) {
	 this.owner = owner;
  }

  public final void run() {
	 MomentsBanner2.refreshTabs(this.owner);
  }
}
