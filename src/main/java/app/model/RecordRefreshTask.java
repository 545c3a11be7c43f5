/*
 * Runnable that calls VideoRecordFrag.hideTriggerTip with the fragment it captured at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordRefreshTask implements Runnable {

  private final VideoRecordFrag frag;

  public RecordRefreshTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.hideTriggerTip(frag);
  }
}
