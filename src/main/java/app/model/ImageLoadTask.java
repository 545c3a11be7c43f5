/*
 * Finishes a CropImageView load: when the inherited task completes, it hands the drawable and its
 * output size to the view, which restores or resets its crop, then fires the view's ready callback
 * once and clears it.
 */
package app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

final class ImageLoadTask extends ThumbnailTask {
  final CropImageView cropImageView;

  ImageLoadTask(CropImageView cropImageView, Context context, Uri imageUri, int reqWidth, int reqHeight) {
    super(context, imageUri, reqWidth, reqHeight);
    this.cropImageView = cropImageView;
  }

  @Override
  protected final void onPostExecute(Drawable drawable) {
    cropImageView.drawable = drawable;
    cropImageView.imageWidth = getOutWidth();
    cropImageView.imageHeight = getOutHeight();
    cropImageView.restoreCropState();

    if (cropImageView.onReadyCallback != null) {
      cropImageView.onReadyCallback.call();
      cropImageView.onReadyCallback = null;
    }

  }
}
