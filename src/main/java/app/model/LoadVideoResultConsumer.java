package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

/**
 * Shows the loaded video and its frame strip.
 */
public final class LoadVideoResultConsumer implements Action1 {

  private final NewAlbumSelectFrameAct act;

  public LoadVideoResultConsumer(final NewAlbumSelectFrameAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object result) {
    NewAlbumSelectFrameAct.onVideoLoaded(act, result);
  }
}
