/*
 * Rx Action0 that passes the captured fragment to VideoRecordFrag.hideFilterMenu on each call,
 * without any emitted value.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;
import rx.functions.Action0;

public final class RecordStartCallback implements Action0 {

  private final VideoRecordFrag frag;

  public RecordStartCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call() {
    VideoRecordFrag.hideFilterMenu(frag);
  }
}
