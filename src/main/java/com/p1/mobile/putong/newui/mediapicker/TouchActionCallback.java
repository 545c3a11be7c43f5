/*
 * Enables the cropper's reset button and sets its text white when the crop view's touch action
 * fires, doing nothing if it is already enabled.
 */
package com.p1.mobile.putong.newui.mediapicker;

import com.p1.mobile.putong.R;

import app.model.VoidCallback2;
import app.model.ViewUtils;
final class TouchActionCallback implements VoidCallback2 {

  final NewAlbumCropperAct cropAct;

  TouchActionCallback(NewAlbumCropperAct act) {
    this.cropAct = act;
  }

  @Override
  public final void call() {
    if (cropAct.resetButton.isEnabled()) {
      return;
    }
    cropAct.resetButton.setTextColor(cropAct.getResources().getColor(R.color.white));
    ViewUtils.setViewEnabled(cropAct.resetButton, true);
  }
}
