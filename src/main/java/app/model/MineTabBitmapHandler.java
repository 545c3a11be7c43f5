/*
 * Action that casts each value to Bitmap and passes it with the held fragment to
 * NewMineTabFrag.setBlurredCover.
 */
package app.model;

import android.graphics.Bitmap;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabBitmapHandler implements Action1 {

  private final NewMineTabFrag fragment;


  public MineTabBitmapHandler(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object value) {
    NewMineTabFrag.setBlurredCover(this.fragment, (Bitmap) value);
  }
}
