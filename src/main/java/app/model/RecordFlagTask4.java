/*
 * Runnable that captures a fragment and a boolean, then on each run passes them to
 * VideoRecordFrag.setEffectButtons.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordFlagTask4 implements Runnable {

  private final VideoRecordFrag frag;

  private final boolean flag;

  public RecordFlagTask4(final VideoRecordFrag frag, final boolean flag) {
    this.frag = frag;
    this.flag = flag;
  }

  @Override
  public void run() {
    VideoRecordFrag.setEffectButtons(frag, flag);
  }
}
