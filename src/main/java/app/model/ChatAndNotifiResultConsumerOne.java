/*
 * Action1 that casts each value to EventType2 and passes it with the held ChatAndNotifiAct to
 * onLoadStateChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.ChatAndNotifiAct;

public final class ChatAndNotifiResultConsumerOne implements Action1 {
   private final ChatAndNotifiAct activity;

   public ChatAndNotifiResultConsumerOne(ChatAndNotifiAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      ChatAndNotifiAct.onLoadStateChanged(this.activity, (EventType2)value);
   }
}
