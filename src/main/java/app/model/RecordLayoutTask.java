/*
 * Runnable that passes its captured fragment to VideoRecordFrag.clearHintAnimator every time it is
 * run.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordLayoutTask implements Runnable {

  private final VideoRecordFrag frag;

  public RecordLayoutTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.clearHintAnimator(frag);
  }
}
