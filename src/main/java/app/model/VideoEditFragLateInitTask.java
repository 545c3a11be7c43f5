package app.model;

import com.p1.mobile.putong.newui.camera.VideoEditFrag;
import com.p1.mobile.putong.newui.camera.VideoEditFrag$3;

public final class VideoEditFragLateInitTask implements Runnable {
  private final VideoEditFrag$3 owner;

  @Override
  public final void run() {
    // The output path is read when the task runs, not when it is built.
    VideoEditFrag.submitVideo(owner.this$0, VideoEditFrag.getOutputPath(owner.this$0));
  }

  public VideoEditFragLateInitTask(VideoEditFrag$3 owner) {
    super();
    this.owner = owner;
  }
}
