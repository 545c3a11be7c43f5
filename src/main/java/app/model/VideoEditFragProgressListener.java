/*
 * Progress listener that passes each what, extra and message, together with the captured fragment,
 * to VideoEditFrag.onPlayerError.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoEditFrag;

public final class VideoEditFragProgressListener implements CameraListeners.ProgressListener {
  private final VideoEditFrag fragment;

  public VideoEditFragProgressListener(VideoEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onProgress(int what, int extra, String message) {
    VideoEditFrag.onPlayerError(fragment, what, extra, message);
  }
}
