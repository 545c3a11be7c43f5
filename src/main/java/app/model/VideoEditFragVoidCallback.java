/*
 * VoidCallback2 that calls VideoEditFrag.showControlsOnReset for the captured fragment each time
 * it is invoked.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoEditFrag;

public final class VideoEditFragVoidCallback implements VoidCallback2 {
  private final VideoEditFrag fragment;

  public VideoEditFragVoidCallback(VideoEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call() {
    VideoEditFrag.showControlsOnReset(fragment);
  }
}
