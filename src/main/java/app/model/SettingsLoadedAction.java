/*
 * Shared stateless callback that casts each result to dWf and passes it to
 * SettingsAct.clearFacebookToken.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsLoadedAction implements Action1 {
   public static final SettingsLoadedAction INSTANCE = new SettingsLoadedAction();

   @Override
   public final void call(Object result) {
      SettingsAct.clearFacebookToken((dWf) result);
   }
}
