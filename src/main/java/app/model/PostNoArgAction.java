/*
 * No-argument callback that calls NewPostAct.callSuperBackPressed on the activity captured at
 * construction each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostNoArgAction implements VoidCallback2 {
  private final NewPostAct activity;

  public PostNoArgAction(NewPostAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call() {
    NewPostAct.callSuperBackPressed(activity);
  }
}
