package app.model;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

public final class JPushRegisterTask implements Runnable {
  public static final JPushRegisterTask INSTANCE = new JPushRegisterTask();

  @Override
  public final void run() {
    String rid = JPushInterface.getRegistrationID(AppContext2.context);
    if (!TextUtils.isEmpty(rid)) {
      AppConfig.analytics.setToken("jpush", rid);
      AppConfig.analytics.setEnabled("jpush", true);
    } else {
      AppConfig.analytics.setEnabled("jpush", false);
    }

  }
}
