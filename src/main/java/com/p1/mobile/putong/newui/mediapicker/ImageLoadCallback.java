/*
 * Hides the cropper's loading view once the crop view finishes loading the image, or fails to. On
 * failure it shows an error toast, choosing the message by whether the error is a
 * CropLoadException, and closes the cropper page.
 */
package com.p1.mobile.putong.newui.mediapicker;

import android.graphics.Bitmap;
import android.net.Uri;

import app.model.CropImageView2;
import app.model.CropLoadException;
import app.model.ToastUtil;
import app.model.ViewUtils;
final class ImageLoadCallback implements CropImageView2.ImageLoadListener {

  final NewAlbumCropperAct cropAct;

  ImageLoadCallback(NewAlbumCropperAct act) {
    this.cropAct = act;
  }

  @Override
  public final void onImageLoaded(Uri uri, Bitmap bitmap) {
    ViewUtils.setVisible(cropAct.loadingView, false);
  }

  @Override
  public final void onImageLoadFailed(Throwable throwable) {
    ViewUtils.setVisible(cropAct.loadingView, false);
    if (throwable instanceof CropLoadException) {
      ToastUtil.showErrorToast(2131690163);
    } else {
      ToastUtil.showErrorToast(2131690149);
    }
    cropAct.finish();
  }
}
