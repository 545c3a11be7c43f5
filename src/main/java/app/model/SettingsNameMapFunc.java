/*
 * Stateless shared mapper: it casts each input to DefaultHolder and returns the result of
 * SettingsAct.mapName unchanged.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsNameMapFunc implements Func1 {
  public static final SettingsNameMapFunc INSTANCE = new SettingsNameMapFunc();

  @Override
  public final Object call(Object e) {
    return SettingsAct.mapName((DefaultHolder) e);
  }
}
