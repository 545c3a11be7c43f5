package app.model;

import com.dorviria.mcamera.mask.AdditionalInfo;
import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Start action of the sticker tip animation.
 */
public final class TipStartTask implements Runnable {

  private final VideoRecordFrag frag;
  private final AdditionalInfo.TipInfo info;

  public TipStartTask(final VideoRecordFrag frag, final AdditionalInfo.TipInfo info) {
    this.frag = frag;
    this.info = info;
  }

  @Override
  public void run() {
    VideoRecordFrag.onTipStart(frag, info);
  }
}
