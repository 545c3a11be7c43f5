/*
 * Runnable that calls VideoEditFrag.onSynthesisFailed for the fragment captured at construction
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoEditFrag;

public final class VideoEditFragDelayedTask implements Runnable {
  private final VideoEditFrag fragment;

  public VideoEditFragDelayedTask(VideoEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    VideoEditFrag.onSynthesisFailed(fragment);
  }
}
