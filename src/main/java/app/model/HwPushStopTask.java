/*
 * Stops the HMS push client. It destroys the HMS agent, ignoring any error so the reset still
 * runs, then clears the "hwpush" token, disables the channel and clears the client's initialized
 * flag.
 */
package app.model;

import com.huawei.android.hms.agent.HMSAgent;
import com.p1.mobile.putong.api.push.HWPushReceiver;
import rx.functions.Action0;

public final class HwPushStopTask implements Action0 {
  private final HWPushReceiver.HWPushClient channel;

  @Override
  public final void call() {
    HWPushReceiver.HWPushClient channel = this.channel;

    try {
      HMSAgent.destroy();
    } catch (Throwable ignored) {
    }

    Analytics.instance.setToken("hwpush", null);
    Analytics.instance.setEnabled("hwpush", false);
    channel.initialized = false;

  }

  public HwPushStopTask(HWPushReceiver.HWPushClient channel) {
    this.channel = channel;
  }
}
