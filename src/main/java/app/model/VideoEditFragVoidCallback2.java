/*
 * VoidCallback2 that calls VideoEditFrag.showControlsOnRestart for the captured fragment each time
 * it is invoked.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoEditFrag;

public final class VideoEditFragVoidCallback2 implements VoidCallback2 {
  private final VideoEditFrag fragment;

  public VideoEditFragVoidCallback2(VideoEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call() {
    VideoEditFrag.showControlsOnRestart(fragment);
  }
}
