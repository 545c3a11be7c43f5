/*
 * Stateless Func1 shared through one instance that maps each ChannelSettings to the result of
 * ChatAndNotifiAct.getConsentFlag.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.ChatAndNotifiAct;

public final class ChatAndNotifiMapperSingleton implements Func1 {
   public static final ChatAndNotifiMapperSingleton instance = new ChatAndNotifiMapperSingleton();

   @Override
   public final Object call(Object value) {
      return ChatAndNotifiAct.getConsentFlag((ChannelSettings)value);
   }
}
