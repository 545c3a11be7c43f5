/*
 * Runnable that, when run, hands a Bitmap fixed at construction to
 * MomentsInProfileAct.setCoverBitmap for the activity, so a cover image can be applied later.
 */
package app.model;

import android.graphics.Bitmap;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class ProfileBitmapTask implements Runnable {
  private final MomentsInProfileAct activity;
  private final Bitmap bitmap;

  public ProfileBitmapTask(MomentsInProfileAct activity, Bitmap bitmap) {
    this.activity = activity;
    this.bitmap = bitmap;
  }

  @Override
  public final void run() {
    MomentsInProfileAct.setCoverBitmap(this.activity, this.bitmap);
  }
}
