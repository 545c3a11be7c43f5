package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Hides the beauty panel when its menu is dismissed.
 */
public final class BeautyDismissListener implements VoidCallback2 {

  private final VideoRecordFrag frag;

  public BeautyDismissListener(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call() {
    VideoRecordFrag.onBeautyPanelDismiss(frag);
  }
}
