package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * End action of the sticker tip animation.
 */
public final class TipEndTask implements Runnable {

  private final VideoRecordFrag frag;

  public TipEndTask(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    VideoRecordFrag.onTipEnd(frag);
  }
}
