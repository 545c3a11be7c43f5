/*
 * Rx Func1 that casts each emitted value to EffectItem and returns the result of
 * VideoRecordFrag.checkCameraReady for it and the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;
import rx.functions.Func1;

public final class RecordPresetFunc implements Func1 {

  private final VideoRecordFrag frag;

  public RecordPresetFunc(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public Object call(final Object o) {
    return VideoRecordFrag.checkCameraReady(frag, (EffectItem) o);
  }
}
