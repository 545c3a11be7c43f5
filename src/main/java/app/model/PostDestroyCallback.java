package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

/**
 * Stops the location lookup when the activity is destroyed.
 */
public final class PostDestroyCallback implements VoidCallback2 {

  private final NewPostAct act;

  public PostDestroyCallback(final NewPostAct act) {
    this.act = act;
  }

  @Override
  public void call() {
    NewPostAct.destroyLocation(act);
  }
}
