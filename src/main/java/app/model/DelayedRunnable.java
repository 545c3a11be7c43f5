/*
 * Runnable that, when run, calls resume on the captured Worker with the millisecond delay fixed at
 * construction.
 */
package app.model;

final class DelayedRunnable implements Runnable {
  private final Worker owner;
  private final long delayMillis;

  DelayedRunnable(Worker owner, long delayMillis) {
    this.owner = owner;
    this.delayMillis = delayMillis;
  }

  @Override
  public final void run() {
    owner.resume(delayMillis);
  }
}
