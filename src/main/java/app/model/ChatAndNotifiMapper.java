/*
 * A shared stateless Func1 that casts its input to DefaultHolder and returns the value of
 * ChatAndNotifiAct.loadSmsConsent for it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.ChatAndNotifiAct;

public final class ChatAndNotifiMapper implements Func1 {
  public static final ChatAndNotifiMapper INSTANCE = new ChatAndNotifiMapper();

  @Override
  public final Object call(Object holder) {
    return ChatAndNotifiAct.loadSmsConsent((DefaultHolder) holder);
  }
}
