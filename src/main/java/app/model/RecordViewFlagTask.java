/*
 * Runnable that captures a View and a boolean rather than a fragment, and passes both to the
 * static VideoRecordFrag.setViewVisible when run.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordViewFlagTask implements Runnable {

  private final View view;

  private final boolean flag;

  public RecordViewFlagTask(final View view, final boolean flag) {
    this.view = view;
    this.flag = flag;
  }

  @Override
  public void run() {
    VideoRecordFrag.setViewVisible(view, flag);
  }
}
