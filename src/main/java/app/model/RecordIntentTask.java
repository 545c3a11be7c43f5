/*
 * Runnable that holds a fragment and an Intent from construction and hands both to
 * VideoRecordFrag.startActivityAndAnimate when it runs.
 */
package app.model;

import android.content.Intent;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordIntentTask implements Runnable {

  private final VideoRecordFrag frag;

  private final Intent intent;

  public RecordIntentTask(final VideoRecordFrag frag, final Intent intent) {
    this.frag = frag;
    this.intent = intent;
  }

  @Override
  public void run() {
    VideoRecordFrag.startActivityAndAnimate(frag, intent);
  }
}
