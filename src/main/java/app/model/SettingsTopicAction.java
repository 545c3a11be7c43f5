/*
 * Shared stateless callback that casts each value to DefaultHolder and hands it to
 * SettingsAct.ensureHomeHint.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsTopicAction implements Action1 {
   public static final SettingsTopicAction INSTANCE = new SettingsTopicAction();

   @Override
   public final void call(Object holder) {
      SettingsAct.ensureHomeHint((DefaultHolder)holder);
   }
}
