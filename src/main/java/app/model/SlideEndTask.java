package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * End action of a panel slide: leaves the panel visible or gone.
 */
public final class SlideEndTask implements Runnable {

  private final View panel;
  private final boolean show;

  public SlideEndTask(final View panel, final boolean show) {
    this.panel = panel;
    this.show = show;
  }

  @Override
  public void run() {
    VideoRecordFrag.onSlideEnd(panel, show);
  }
}
