/*
 * Action1 callback that takes an emitted Bitmap and hands it, with the activity and the color
 * array fixed at construction, to MomentsInProfileAct.blurCover.
 */
package app.model;

import android.graphics.Bitmap;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class BitmapColorHandler implements Action1 {
  private final MomentsInProfileAct activity;
  private final int[] colors;

  public BitmapColorHandler(MomentsInProfileAct activity, int[] colors) {
    this.activity = activity;
    this.colors = colors;
  }

  @Override
  public final void call(Object bitmap) {
    // The emitted value must be a Bitmap; any other type throws ClassCastException here.
    MomentsInProfileAct.blurCover(this.activity, this.colors, (Bitmap)bitmap);
  }
}
