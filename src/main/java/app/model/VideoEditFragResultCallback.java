/*
 * Action1 that casts each value to EventType2 and passes it, with the captured fragment, to
 * VideoEditFrag.handlePlayerState.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoEditFrag;

public final class VideoEditFragResultCallback implements Action1 {
  private final VideoEditFrag fragment;

  public VideoEditFragResultCallback(VideoEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object o) {
    VideoEditFrag.handlePlayerState(fragment, (EventType2) o);
  }
}
