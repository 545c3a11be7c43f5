/*
 * Action1 that casts each value to DefaultHolder and passes it with the held ChatAndNotifiAct to
 * onRefreshed.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.ChatAndNotifiAct;

public final class ChatAndNotifiResultConsumerFour implements Action1 {
   private final ChatAndNotifiAct activity;

   public ChatAndNotifiResultConsumerFour(ChatAndNotifiAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      ChatAndNotifiAct.onRefreshed(this.activity, (DefaultHolder)value);
   }
}
