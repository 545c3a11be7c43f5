package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumPreviewAct;

/**
 * Adds each previewable media of the album to the pager list.
 */
public final class PreviewActMediaAdder implements Action1 {

  private final NewAlbumPreviewAct act;

  public PreviewActMediaAdder(final NewAlbumPreviewAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object media) {
    NewAlbumPreviewAct.addPreviewMedia(act, (Media) media);
  }
}
