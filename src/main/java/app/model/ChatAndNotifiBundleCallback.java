/*
 * An Action1 tied to one ChatAndNotifiAct. It casts each received value to a Bundle and passes
 * both to ChatAndNotifiAct.setupByFrom.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.ChatAndNotifiAct;

public final class ChatAndNotifiBundleCallback implements Action1 {
  private final ChatAndNotifiAct activity;

  @Override
  public final void call(Object bundle) {
    ChatAndNotifiAct.setupByFrom(activity, (Bundle) bundle);
  }

  public ChatAndNotifiBundleCallback(ChatAndNotifiAct activity) {
    this.activity = activity;
  }
}
