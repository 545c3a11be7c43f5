/*
 * Runnable that, when run, passes its captured Action0 to VideoRecordFrag.runCallback; it holds no
 * fragment reference.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;
import rx.functions.Action0;

public final class RecordActionTask implements Runnable {

  private final Action0 action;

  public RecordActionTask(final Action0 action) {
    this.action = action;
  }

  @Override
  public void run() {
    VideoRecordFrag.runCallback(action);
  }
}
