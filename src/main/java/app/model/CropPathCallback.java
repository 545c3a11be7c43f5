package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * Receives the local path of a fetched file to crop.
 */
public final class CropPathCallback implements Action1<String> {

  private final MediaPickerAct act;

  public CropPathCallback(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void call(final String path) {
    MediaPickerAct.onCropPathReady(act, path);
  }
}
