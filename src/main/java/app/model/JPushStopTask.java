/*
 * Shared action that stops JPush and disables its channel in Analytics.
 */
package app.model;

import cn.jpush.android.api.JPushInterface;
import rx.functions.Action0;

public final class JPushStopTask implements Action0 {
  public static final JPushStopTask INSTANCE = new JPushStopTask();

  @Override
  public final void call() {
    if (!JPushInterface.isPushStopped(AppContext2.context)) {
      try {
        JPushInterface.stopPush(AppContext2.context);
      } catch (Exception ignored) {
      }
    }

    // Runs even when stopping was skipped or failed; the stored token is not cleared.
    Analytics.instance.setEnabled("jpush", false);
  }
}
