/*
 * Self-reposting runnable that adds the interval before each report, so a 500 ms interval reports
 * 500, 1000, 1500 and so on, reposting after every tick.
 */
package app.model;

public final class ElapsedTicker implements Runnable {
  private int interval;
  private int elapsed = 0;
  private Action1<Long> tickCallback;

  public ElapsedTicker(int intervalMs, Action1<Long> tick) {
    interval = intervalMs;
    tickCallback = tick;
  }

  @Override
  public final void run() {
    elapsed += interval;
    tickCallback.call((long) elapsed);
    UiHandler.postDelayedOn(PutongApp.appContext, this, interval);
  }
}
