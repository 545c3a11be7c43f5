/*
 * Adapts Action1 for the picker activity: each call casts its argument to ResultHolder and passes
 * it, with the held activity, to InstaLikePickerAct.setVideoAlbum.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

public final class PickerSelectCallback implements Action1 {
  private final InstaLikePickerAct activity;

  public PickerSelectCallback(InstaLikePickerAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object resultHolder) {
    InstaLikePickerAct.setVideoAlbum(activity, (ResultHolder) resultHolder);
  }
}
