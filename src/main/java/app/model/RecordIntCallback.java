package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordIntCallback implements ValueAction {

  private final VideoRecordFrag frag;

  public RecordIntCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object o) {
    // The value must be an Integer or null, or the cast throws ClassCastException.
    VideoRecordFrag.onFilterSelected(frag, (Integer) o);
  }
}
