/*
 * Shared stateless callback that casts each error to Throwable and hands it to
 * SettingsAct.onLoadError.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsErrorIgnoreAction implements Action1 {
   public static final SettingsErrorIgnoreAction INSTANCE = new SettingsErrorIgnoreAction();

   @Override
   public final void call(Object error) {
      SettingsAct.onLoadError((Throwable)error);
   }
}
