/*
 * Action1 that casts each value to Boolean and passes it with the held ChatAndNotifiAct to
 * bindConsent.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.ChatAndNotifiAct;

public final class ChatAndNotifiResultConsumerThree implements Action1 {
   private final ChatAndNotifiAct activity;

   public ChatAndNotifiResultConsumerThree(ChatAndNotifiAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      ChatAndNotifiAct.bindConsent(this.activity, (Boolean)value);
   }
}
