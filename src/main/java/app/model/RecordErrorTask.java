package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Carries a recorder error onto the UI thread.
 */
public final class RecordErrorTask implements Runnable {

  private final VideoRecordFrag frag;
  private final int code;
  private final int extra;

  public RecordErrorTask(final VideoRecordFrag frag, final int code, final int extra) {
    this.frag = frag;
    this.code = code;
    this.extra = extra;
  }

  @Override
  public void run() {
    VideoRecordFrag.handleRecordError(frag, code, extra);
  }
}
