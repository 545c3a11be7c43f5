package app.model;

import java.util.List;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * The flat list of local images.
 */
public final class ImageListCallback implements Action1 {

  private final MediaPickerAct act;

  public ImageListCallback(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object list) {
    MediaPickerAct.onImagesLoaded(act, (List) list);
  }
}
