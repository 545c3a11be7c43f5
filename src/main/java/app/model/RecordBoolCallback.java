/*
 * Rx Action1 that casts each emitted value to Boolean and passes it, with the captured fragment,
 * to VideoRecordFrag.setCaptureVisible.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;
import rx.functions.Action1;

public final class RecordBoolCallback implements Action1 {

  private final VideoRecordFrag frag;

  public RecordBoolCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object visible) {
    // An emitted value of any other type throws ClassCastException here.
    VideoRecordFrag.setCaptureVisible(frag, (Boolean) visible);
  }
}
