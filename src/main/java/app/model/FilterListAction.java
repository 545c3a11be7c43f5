package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Applies a new filter list to the camera.
 */
public final class FilterListAction implements Action1<DefaultHolder> {

  private final VideoRecordFrag frag;

  public FilterListAction(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(DefaultHolder value) {
    VideoRecordFrag.onFilterListReady(frag, value);
  }
}
