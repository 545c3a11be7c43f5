package app.model;

import java.util.List;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

/**
 * The list of local images.
 */
public final class ImagesLoadedCallback implements Action1 {

  private final InstaLikePickerAct instance;

  public ImagesLoadedCallback(final InstaLikePickerAct instance) {
    this.instance = instance;
  }

  @Override
  public void call(final Object items) {
    InstaLikePickerAct.setImages(instance, (List) items);
  }
}
