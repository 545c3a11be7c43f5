/*
 * Takes a loaded avatar bitmap for one user and, unless the bitmap is null, posts a PushBitmapTask
 * to the UI thread.
 */
package app.model;

import android.graphics.Bitmap;

final class PushAvatarCallback implements Callback<Bitmap> {

  private final UserProfile7 user;

  public PushAvatarCallback(UserProfile7 user) {
    this.user = user;
  }

  @Override
  public final void call(Bitmap bitmap) {
    if (bitmap != null) {
      UiHandler.runOnUiThread(new PushBitmapTask(bitmap, user));
    }
  }
}
