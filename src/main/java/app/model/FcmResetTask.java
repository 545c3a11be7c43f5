package app.model;

import rx.functions.Action0;

final class FcmResetTask implements Action0 {
  public static final FcmResetTask INSTANCE = new FcmResetTask();

  @Override
  public final void call() {
    // Clears the stored fcm token and marks the channel disabled.
    AppConfig.analytics.setToken("fcm", null);
    AppConfig.analytics.setEnabled("fcm", false);
  }
}
