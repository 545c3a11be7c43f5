package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Opens the video editor after the exit animation.
 */
public final class OpenVideoEditTask implements Runnable {

  private final VideoRecordFrag frag;
  private final Bundle bundle;

  public OpenVideoEditTask(final VideoRecordFrag frag, final Bundle bundle) {
    this.frag = frag;
    this.bundle = bundle;
  }

  @Override
  public void run() {
    VideoRecordFrag.openVideoEditor(frag, bundle);
  }
}
