package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordResultCallback implements ValueAction {

  private final VideoRecordFrag frag;

  public RecordResultCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object o) {
    // The value must be a Unit or null, or the cast throws ClassCastException.
    VideoRecordFrag.onFiltersLoaded(frag, (Unit) o);
  }
}
