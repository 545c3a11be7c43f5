package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

/**
 * The "no place" row of the address list.
 */
public final class PlaceClearedCallback implements VoidCallback2 {

  private final NewPostAct act;

  public PlaceClearedCallback(final NewPostAct act) {
    this.act = act;
  }

  @Override
  public void call() {
    NewPostAct.resetLocation(act);
  }
}
