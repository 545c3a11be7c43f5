/*
 * Stateless Action1 shared through one instance; it casts each value to Throwable and hands it to
 * ChatAndNotifiAct.ignoreError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.ChatAndNotifiAct;

public final class ChatAndNotifiErrorConsumerSingleton implements Action1 {
   public static final ChatAndNotifiErrorConsumerSingleton instance = new ChatAndNotifiErrorConsumerSingleton();

   @Override
   public final void call(Object value) {
      ChatAndNotifiAct.ignoreError((Throwable)value);
   }
}
