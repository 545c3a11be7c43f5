/*
 * Runnable that passes the captured fragment and the boolean fixed at construction to
 * VideoRecordFrag.animateHintText each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class VideoRecordFragBooleanTask implements Runnable {
  private final VideoRecordFrag fragment;
  private final boolean selected;

  public VideoRecordFragBooleanTask(VideoRecordFrag fragment, boolean selected) {
    this.fragment = fragment;
    this.selected = selected;
  }

  @Override
  public final void run() {
    VideoRecordFrag.animateHintText(fragment, selected);
  }
}
