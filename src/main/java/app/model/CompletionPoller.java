/*
 * Background thread that asks CompletionChecker about every 200 ms whether the context is
 * complete, then reports COMPLETED to the listener once and ends; setting cancelled stops it at
 * the next check.
 */
package app.model;

import android.content.Context;

public final class CompletionPoller extends Thread {
  private final Context context;
  private final InstallStateHandler listener;
  /**
   * Volatile so a write from another thread is seen by the loop; it is read only before each
   * check.
   */
  public volatile boolean cancelled;

  public CompletionPoller(Context context, InstallStateHandler listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void run() {
    while (true) {
      if (this.cancelled) {
        return;
      }
      if (CompletionChecker.getInstance().isComplete(this.context)) {
        this.listener.onStatusChanged(DecisionState.COMPLETED);
        return;
      }
      // An interrupt only cuts the current sleep short and the loop goes on, so only cancelled or
      // completion end it.
      try {
        sleep(200L);
      } catch (InterruptedException ignored) {
      }
    }
  }
}
