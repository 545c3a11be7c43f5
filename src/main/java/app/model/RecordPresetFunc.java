package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordPresetFunc implements Mapper {

  private final VideoRecordFrag frag;

  public RecordPresetFunc(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public Object map(final Object o) {
    // The value must be an EffectItem or null, and the result of checkCameraReady becomes the
    // mapped value.
    return VideoRecordFrag.checkCameraReady(frag, (EffectItem) o);
  }
}
