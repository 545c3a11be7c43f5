/*
 * Runnable that calls VideoRecordFrag.hideCountdown for the fragment captured at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class VideoRecordFragStartTask implements Runnable {
  private final VideoRecordFrag fragment;

  public VideoRecordFragStartTask(VideoRecordFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    VideoRecordFrag.hideCountdown(fragment);
  }
}
