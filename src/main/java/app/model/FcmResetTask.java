/*
 * Shared action that clears the "fcm" token in Analytics and marks that channel disabled.
 */
package app.model;

import rx.functions.Action0;

final class FcmResetTask implements Action0 {
  public static final FcmResetTask INSTANCE = new FcmResetTask();

  @Override
  public final void call() {
    Analytics.instance.setToken("fcm", null);
    Analytics.instance.setEnabled("fcm", false);
  }
}
