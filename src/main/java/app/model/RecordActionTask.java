package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Wraps an Action as a Runnable and hands the action to runCallback instead of calling it here.
 */
public final class RecordActionTask implements Runnable {

  private final Action action;

  public RecordActionTask(final Action action) {
    this.action = action;
  }

  @Override
  public void run() {
    VideoRecordFrag.runCallback(action);
  }
}
