package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordFloatCallback implements ValueAction {

  private final VideoRecordFrag frag;

  public RecordFloatCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object o) {
    // The value must be a Float or null, or the cast throws ClassCastException.
    VideoRecordFrag.onIntensityChanged(frag, (Float) o);
  }
}
