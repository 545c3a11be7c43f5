/*
 * Takes a loaded avatar bitmap, blurs it using the stored dimensions, a resource color and a 4dp
 * pixel value, then posts the result for display.
 */
package app.model;

import android.graphics.Bitmap;

final class BlurLoadCallback implements Action1 {
   private final MomentsFeedItemView itemView;
   /**
    * Two-entry array; index 0 and index 1 are passed to blurBitmap in that order.
    */
   private final int[] dimens;

   public BlurLoadCallback(MomentsFeedItemView itemView, int[] dimens) {
      this.itemView = itemView;
      this.dimens = dimens;
   }

   @Override
   public final void call(Object value) {
      Bitmap bitmap = (Bitmap)value;
      // A null bitmap is ignored, so the photo view keeps whatever image it already had.
      if (bitmap != null) {
         bitmap = ErrorLogger2.blurBitmap(bitmap, this.dimens[0], this.dimens[1], this.itemView.getResources()
                 .getColor(2131099986), DisplayUtils.dpToPx(4.0F));
         // Only the setImageBitmap step is posted to the UI thread; the blur itself runs on
         // whichever thread invokes this callback.
         UiHandler.runOnUiThread(new BitmapSetRunnable(this.itemView, bitmap));
      }
   }
}
