package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Hides the sticker panel when its menu is dismissed.
 */
public final class StickerDismissListener implements VoidCallback2 {

  private final VideoRecordFrag frag;

  public StickerDismissListener(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call() {
    VideoRecordFrag.onStickerPanelDismiss(frag);
  }
}
