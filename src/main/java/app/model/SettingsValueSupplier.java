/*
 * Stateless shared RxJava Func0 whose call returns whatever SettingsAct.getSettingsValue returns
 * at the moment it is called.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;
import rx.functions.Func0;

public final class SettingsValueSupplier implements Func0 {
  public static final SettingsValueSupplier INSTANCE = new SettingsValueSupplier();

  @Override
  public final Object call() {
    return SettingsAct.getSettingsValue();
  }
}
