package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * True for the item with the same url as media.
 */
public final class MediaMatcher implements Func1<Object, Boolean> {

  private final Media media;

  public MediaMatcher(final Media media) {
    this.media = media;
  }

  @Override
  public Boolean call(final Object other) {
    return MediaPickerAct.isSameUrl(media, (Media) other);
  }
}
