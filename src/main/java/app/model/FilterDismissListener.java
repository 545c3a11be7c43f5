package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Hides the filter panel when its menu is dismissed.
 */
public final class FilterDismissListener implements VoidCallback2 {

  private final VideoRecordFrag frag;

  public FilterDismissListener(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call() {
    VideoRecordFrag.onFilterPanelDismiss(frag);
  }
}
