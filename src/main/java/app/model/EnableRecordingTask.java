package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Queued on the engine thread to enable recording when a recording starts.
 */
public final class EnableRecordingTask implements Runnable {

  public static final EnableRecordingTask INSTANCE = new EnableRecordingTask();

  @Override
  public void run() {
    VideoRecordFrag.enableEngineRecording();
  }
}
