/*
 * Rx Action1 that casts each emitted value to Integer and passes it, with the captured fragment,
 * to VideoRecordFrag.onFilterSelected.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;
import rx.functions.Action1;

public final class RecordIntCallback implements Action1 {

  private final VideoRecordFrag frag;

  public RecordIntCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object o) {
    VideoRecordFrag.onFilterSelected(frag, (Integer) o);
  }
}
