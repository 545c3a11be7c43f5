package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

/**
 * A place picked from the address list.
 */
public final class PlaceSelectedCallback implements Action1 {

  private final NewPostAct act;

  public PlaceSelectedCallback(final NewPostAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object place) {
    NewPostAct.onPlaceSelected(act, (PlaceInfo) place);
  }
}
