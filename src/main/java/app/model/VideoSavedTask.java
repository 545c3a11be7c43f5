package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Carries the saved video onto the UI thread.
 */
public final class VideoSavedTask implements Runnable {

  private final VideoRecordFrag frag;
  private final Bundle bundle;

  public VideoSavedTask(final VideoRecordFrag frag, final Bundle bundle) {
    this.frag = frag;
    this.bundle = bundle;
  }

  @Override
  public void run() {
    VideoRecordFrag.onVideoSavedOnUi(frag, bundle);
  }
}
