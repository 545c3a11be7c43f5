/*
 * Does the same as PushBitmapTask: a recycled bitmap is skipped, otherwise an immutable copy and
 * PushNotifier.buildMatchText's text for the user go to notifyWithAvatar.
 */
package app.model;

import android.graphics.Bitmap;

final class PushBitmapTaskCopy implements Runnable {

  private final Bitmap bitmap;

  private final UserProfile7 user;

  public PushBitmapTaskCopy(Bitmap bitmap,  UserProfile7 user) {
    this.bitmap = bitmap;
    this.user = user;
  }

  @Override
  public final void run() {
    if (!bitmap.isRecycled()) {
      PushNotifier.notifyWithAvatar(bitmap.copy(bitmap.getConfig(), false),
              PushNotifier.buildMatchText(user));
    }
  }
}
