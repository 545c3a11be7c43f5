/*
 * Action1 that casts each value to EventType2 and passes it, with the captured fragment, to
 * VideoRecordFrag.onLifecycleChanged.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class VideoRecordFragResultCallback implements Action1 {
  private final VideoRecordFrag fragment;

  public VideoRecordFragResultCallback(VideoRecordFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object o) {
    VideoRecordFrag.onLifecycleChanged(fragment, (EventType2) o);
  }
}
