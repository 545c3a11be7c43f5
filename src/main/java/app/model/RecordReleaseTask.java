/*
 * Runnable with no fields that calls the static VideoRecordFrag.enableRecordingOnResume, so the
 * single INSTANCE can be shared.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordReleaseTask implements Runnable {

  public static final RecordReleaseTask INSTANCE = new RecordReleaseTask();

  @Override
  public void run() {
    VideoRecordFrag.enableRecordingOnResume();
  }
}
