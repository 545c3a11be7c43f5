/*
 * Runnable that gets the captured fragment's output path and submits it for that same fragment;
 * the path is read when the task runs, not when it is built.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoEditFrag;

public final class VideoEditFragLateInitTask implements Runnable {
  private final VideoEditFrag owner;

  @Override
  public final void run() {
    VideoEditFrag.submitVideo(owner, VideoEditFrag.getOutputPath(owner));
  }

  public VideoEditFragLateInitTask(VideoEditFrag owner) {
    super();
    this.owner = owner;
  }
}
