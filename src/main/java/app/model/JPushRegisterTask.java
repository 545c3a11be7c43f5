/*
 * Shared task that reads the JPush registration id and records it in Analytics.
 */
package app.model;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

public final class JPushRegisterTask implements Runnable {
  public static final JPushRegisterTask INSTANCE = new JPushRegisterTask();

  @Override
  public final void run() {
    String rid = JPushInterface.getRegistrationID(AppContext2.context);
    if (!TextUtils.isEmpty(rid)) {
      Analytics.instance.setToken("jpush", rid);
      Analytics.instance.setEnabled("jpush", true);
    } else {
      // An empty id only disables the channel; any token recorded earlier is left in place.
      Analytics.instance.setEnabled("jpush", false);
    }

  }
}
