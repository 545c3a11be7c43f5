/*
 * Carries a finished bitmap to a feed item's photo view; BlurLoadCallback queues it on the UI
 * thread after blurring.
 */
package app.model;

import android.graphics.Bitmap;

final class BitmapSetRunnable implements Runnable {
   private final MomentsFeedItemView itemView;
   private final Bitmap bitmap;

   public BitmapSetRunnable(MomentsFeedItemView itemView, Bitmap bitmap) {
      this.itemView = itemView;
      this.bitmap = bitmap;
   }

   @Override
   public final void run() {
      itemView.photoView.setImageBitmap(bitmap);
   }
}
