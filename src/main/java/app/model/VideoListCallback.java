package app.model;

import java.util.List;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * The flat list of local videos.
 */
public final class VideoListCallback implements Action1 {

  private final MediaPickerAct act;

  public VideoListCallback(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object list) {
    MediaPickerAct.onVideosLoaded(act, (List) list);
  }
}
