/*
 * Runnable that holds a fragment and a bitmap and, when run, applies the bitmap through
 * NewMineTabFrag.setCoverImage.
 */
package app.model;

import android.graphics.Bitmap;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabBitmapRunnable implements Runnable {

  private final NewMineTabFrag fragment;

  private final Bitmap bitmap;


  public MineTabBitmapRunnable(NewMineTabFrag fragment, Bitmap bitmap) {
    this.fragment = fragment;
    this.bitmap = bitmap;
  }

  @Override
  public final void run() {
    NewMineTabFrag.setCoverImage(this.fragment, this.bitmap);
  }
}
