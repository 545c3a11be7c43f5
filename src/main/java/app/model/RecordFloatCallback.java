/*
 * Rx Action1 that casts each emitted value to Float and passes it, with the captured fragment, to
 * VideoRecordFrag.onIntensityChanged.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;
import rx.functions.Action1;

public final class RecordFloatCallback implements Action1 {

  private final VideoRecordFrag frag;

  public RecordFloatCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object o) {
    VideoRecordFrag.onIntensityChanged(frag, (Float) o);
  }
}
