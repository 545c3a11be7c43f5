/*
 * Stops MiPush for the given channel. It unregisters, ignoring any error so the reset still runs,
 * then clears the channel's registered flag, the "mipush" token and the enabled state in
 * Analytics.
 */
package app.model;

import com.p1.mobile.putong.api.push.MiPushReceiver;
import com.xiaomi.mipush.sdk.MiPushClient;
import rx.functions.Action0;

public final class MiPushStopTask implements Action0 {
  private final MiPushReceiver.MiPushChannel channel;

  @Override
  public final void call() {
    MiPushReceiver.MiPushChannel channel = this.channel;
    try {
      MiPushClient.unregisterPush(AppContext2.context);
    } catch (Throwable ignored) {
    }
    channel.registered = false;
    Analytics.instance.setToken("mipush", null);
    Analytics.instance.setEnabled("mipush", false);
  }

  public MiPushStopTask(MiPushReceiver.MiPushChannel channel) {
    this.channel = channel;
  }
}
