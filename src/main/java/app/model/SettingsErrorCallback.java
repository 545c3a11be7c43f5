/*
 * Stateless shared error handler: each Throwable it receives goes straight to the static
 * SettingsAct.handleError.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsErrorCallback implements Action1 {
  public static final SettingsErrorCallback INSTANCE = new SettingsErrorCallback();

  @Override
  public final void call(Object e) {
    SettingsAct.handleError((Throwable) e);
  }
}
