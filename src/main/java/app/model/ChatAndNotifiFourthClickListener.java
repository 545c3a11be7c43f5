/*
 * Forwards each click and its view, together with the ChatAndNotifiAct it holds, to the static
 * ChatAndNotifiAct.onMessagePushClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.ChatAndNotifiAct;

public final class ChatAndNotifiFourthClickListener implements View.OnClickListener {
  private final ChatAndNotifiAct activity;

  @Override
  public final void onClick(View view) {
    ChatAndNotifiAct.onMessagePushClick(activity, view);
  }

  public ChatAndNotifiFourthClickListener(ChatAndNotifiAct activity) {
    this.activity = activity;
  }
}
