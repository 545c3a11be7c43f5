/*
 * Stops the opush channel. It unregisters through PushManager, ignoring any error so the reset
 * still runs, then clears the channel's registered flag, the "opush" token and the enabled state
 * in Analytics.
 */
package app.model;

import com.coloros.mcssdk.PushManager;
import com.p1.mobile.putong.api.push.OPushService;
import rx.functions.Action0;

public final class OPushStopTask implements Action0 {
  private final OPushService.OPushChannel channel;

  @Override
  public final void call() {
    OPushService.OPushChannel channel = this.channel;
    try {
      PushManager.getInstance().unRegister();
    } catch (Throwable ignored) {
    }
    channel.registered = false;
    Analytics.instance.setToken("opush", null);
    Analytics.instance.setEnabled("opush", false);
  }

  public OPushStopTask(OPushService.OPushChannel channel) {
    this.channel = channel;
  }
}
