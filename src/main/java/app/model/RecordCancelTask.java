/*
 * Rx Action0 that, on each call, passes the captured fragment to VideoRecordFrag.hideStickerPanel;
 * it takes no emitted value.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;
import rx.functions.Action0;

public final class RecordCancelTask implements Action0 {

  private final VideoRecordFrag frag;

  public RecordCancelTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call() {
    VideoRecordFrag.hideStickerPanel(frag);
  }
}
