package app.model;

import java.util.List;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

/**
 * The list of local videos.
 */
public final class VideosLoadedCallback implements Action1 {

  private final InstaLikePickerAct instance;

  public VideosLoadedCallback(final InstaLikePickerAct instance) {
    this.instance = instance;
  }

  @Override
  public void call(final Object items) {
    InstaLikePickerAct.setVideos(instance, (List) items);
  }
}
