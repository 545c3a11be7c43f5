package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Queued on the engine thread to enable recording again after a recording stops.
 */
public final class EnableRecordingAfterStopTask implements Runnable {

  public static final EnableRecordingAfterStopTask INSTANCE = new EnableRecordingAfterStopTask();

  @Override
  public void run() {
    VideoRecordFrag.reenableEngineRecording();
  }
}
