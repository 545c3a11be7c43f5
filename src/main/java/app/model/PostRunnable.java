/*
 * Runnable that, each time it runs, calls NewPostAct.onRetainClick on the activity captured at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostRunnable implements Runnable {
  private final NewPostAct activity;

  public PostRunnable(NewPostAct activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    NewPostAct.onRetainClick(activity);
  }
}
