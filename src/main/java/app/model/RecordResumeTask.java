/*
 * Runnable that passes the fragment captured at construction to VideoRecordFrag.showEffectButtons
 * whenever it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordResumeTask implements Runnable {

  private final VideoRecordFrag frag;

  public RecordResumeTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.showEffectButtons(frag);
  }
}
