/*
 * Runnable that calls NewPostAct.discardDraft on the captured activity, so the call can be handed
 * to anything accepting a Runnable.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostCleanupRunnable implements Runnable {
  private final NewPostAct activity;

  public PostCleanupRunnable(NewPostAct activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    NewPostAct.discardDraft(activity);
  }
}
