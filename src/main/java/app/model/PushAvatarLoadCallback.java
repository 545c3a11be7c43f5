/*
 * Takes a fetched avatar bitmap for one user and, unless the bitmap is null, posts a
 * PushBitmapTaskCopy to the UI thread.
 */
package app.model;

import android.graphics.Bitmap;

final class PushAvatarLoadCallback implements Callback<Bitmap> {

  private final UserProfile7 user;

  public PushAvatarLoadCallback(UserProfile7 user) {
    this.user = user;
  }

  @Override
  public final void call(Bitmap bitmap) {
    if (bitmap != null) {
      UiHandler.runOnUiThread(new PushBitmapTaskCopy(bitmap, user));
    }
  }
}
