package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

/**
 * Records the pick order of each selected media.
 */
public final class SelectedIndexCallback implements Action1 {

  private final NewAlbumFrag frag;

  public SelectedIndexCallback(final NewAlbumFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object media) {
    NewAlbumFrag.recordSelectedIndex(frag, (Media) media);
  }
}
