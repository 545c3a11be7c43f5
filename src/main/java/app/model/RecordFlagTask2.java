/*
 * Runnable that fixes a fragment and a boolean when it is built and later passes both to
 * VideoRecordFrag.showFlashButton.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordFlagTask2 implements Runnable {

  private final VideoRecordFrag frag;

  private final boolean flag;

  public RecordFlagTask2(final VideoRecordFrag frag, final boolean flag) {
    this.frag = frag;
    this.flag = flag;
  }

  @Override
  public void run() {
    VideoRecordFrag.showFlashButton(frag, flag);
  }
}
