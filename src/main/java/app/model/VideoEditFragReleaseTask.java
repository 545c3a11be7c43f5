/*
 * Runnable whose shared instance calls VideoEditFrag.clearCache each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoEditFrag;

public final class VideoEditFragReleaseTask implements Runnable {
  public static final VideoEditFragReleaseTask instance = new VideoEditFragReleaseTask();

  @Override
  public final void run() {
    VideoEditFrag.clearCache();
  }
}
