/*
 * Runs on the UI thread to show the match notification: skips a recycled bitmap, otherwise passes
 * an immutable copy and PushNotifier.buildMatchText's text to notifyWithAvatar.
 */
package app.model;

import android.graphics.Bitmap;

final class PushBitmapTask implements Runnable {

  private final Bitmap bitmap;

  private final UserProfile7 user;

  public PushBitmapTask(Bitmap bitmap, UserProfile7 user) {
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
