package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

/**
 * Failure to load the video.
 */
public final class LoadVideoErrorConsumer implements Action1 {

  private final NewAlbumSelectFrameAct act;

  public LoadVideoErrorConsumer(final NewAlbumSelectFrameAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object error) {
    NewAlbumSelectFrameAct.onVideoLoadFailed(act, (Throwable) error);
  }
}
