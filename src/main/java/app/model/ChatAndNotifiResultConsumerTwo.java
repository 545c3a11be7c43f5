/*
 * Action1 that casts each value to UserProfile7 and passes it with the held ChatAndNotifiAct to
 * onSettingsLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.ChatAndNotifiAct;

public final class ChatAndNotifiResultConsumerTwo implements Action1 {
   private final ChatAndNotifiAct activity;

   public ChatAndNotifiResultConsumerTwo(ChatAndNotifiAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      ChatAndNotifiAct.onSettingsLoaded(this.activity, (UserProfile7)value);
   }
}
