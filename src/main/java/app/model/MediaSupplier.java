package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * Supplies the stream of an external folder's media, asked afresh on every call.
 */
public final class MediaSupplier implements dWE {
  public static final MediaSupplier INSTANCE = new MediaSupplier();

  @Override
  public final Object call() {
    return MediaPickerAct.loadMedia();
  }
}
