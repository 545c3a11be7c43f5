/*
 * No-argument callback that calls NewPostAct.destroyLocation on the activity captured at
 * construction each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostCallAction implements VoidCallback2 {
  private final NewPostAct activity;

  public PostCallAction(NewPostAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call() {
    NewPostAct.destroyLocation(activity);
  }
}
