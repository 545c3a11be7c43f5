/*
 * Stateless Runnable that calls the static VideoRecordFrag.enableRecordingOnStart; with no fields,
 * one shared INSTANCE is enough.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordCleanupTask implements Runnable {

  public static final RecordCleanupTask INSTANCE = new RecordCleanupTask();

  @Override
  public void run() {
    VideoRecordFrag.enableRecordingOnStart();
  }
}
