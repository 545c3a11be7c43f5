/*
 * Runnable that calls VideoRecordFrag.showHintStart for the fragment captured at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class VideoRecordFragTask implements Runnable {
  private final VideoRecordFrag fragment;

  public VideoRecordFragTask(VideoRecordFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    VideoRecordFrag.showHintStart(fragment);
  }
}
