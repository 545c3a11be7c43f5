/*
 * Self-reposting runnable that reports the remaining milliseconds to its callback and then
 * schedules itself again after the interval.
 */
package app.model;

public class CountdownTicker implements Runnable {
  private int interval;
  private int elapsed = 0;
  private Action1<Long> tickCallback;
  private int seconds;

  public CountdownTicker(int seconds, int intervalMs, Action1<Long> tick) {
    this.seconds = seconds;
    interval = intervalMs;
    tickCallback = tick;
  }

  @Override
  public void run() {
    // Stops once the elapsed time reaches the total: 3 seconds at 1000 ms reports 3000, 2000 and
    // 1000, and there is no report of zero.
    if (elapsed < seconds * 1000) {
      tickCallback.call(seconds * 1000L - elapsed);
      elapsed += interval;
      UiHandler.postDelayedOn(PutongApp.appContext, this, interval);
    }
  }
}
