/*
 * Rx Action0 that passes the captured fragment to VideoRecordFrag.onDeleteLastSegment each time it
 * is called, ignoring what triggered the call.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;
import rx.functions.Action0;

public final class RecordCancelTask2 implements Action0 {

  private final VideoRecordFrag frag;

  public RecordCancelTask2(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call() {
    VideoRecordFrag.onDeleteLastSegment(frag);
  }
}
