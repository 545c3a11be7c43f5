package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Click on one filter of the filter panel.
 */
public final class FilterItemClickCallback implements Action1<Integer> {

  private final VideoRecordFrag frag;

  public FilterItemClickCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(Integer value) {
    VideoRecordFrag.onFilterItemClick(frag, value);
  }
}
