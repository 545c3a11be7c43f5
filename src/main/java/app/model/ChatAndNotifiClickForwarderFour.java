/*
 * Click listener that keeps one ChatAndNotifiAct and forwards every click, together with the
 * clicked View, to the static ChatAndNotifiAct.onNotifManagerClick handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.ChatAndNotifiAct;

public final class ChatAndNotifiClickForwarderFour implements View.OnClickListener {
   private final ChatAndNotifiAct activity;

   public ChatAndNotifiClickForwarderFour(ChatAndNotifiAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ChatAndNotifiAct.onNotifManagerClick(this.activity, view);
   }
}
