/*
 * Stateless shared mapper: it casts each input to UserProfile7 and returns the result of
 * SettingsAct.mapProfile.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsMapFunc implements Func1 {
  public static final SettingsMapFunc INSTANCE = new SettingsMapFunc();

  @Override
  public final Object call(Object e) {
    return SettingsAct.mapProfile((UserProfile7) e);
  }
}
