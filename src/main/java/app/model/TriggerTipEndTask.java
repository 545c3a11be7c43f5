package app.model;

import com.dorviria.mcamera.mask.AdditionalInfo;
import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * End action of the sticker trigger tip animation.
 */
public final class TriggerTipEndTask implements Runnable {

  private final VideoRecordFrag frag;
  private final AdditionalInfo.TipInfo info;

  public TriggerTipEndTask(final VideoRecordFrag frag, final AdditionalInfo.TipInfo info) {
    this.frag = frag;
    this.info = info;
  }

  @Override
  public void run() {
    VideoRecordFrag.onTriggerTipEnd(frag, info);
  }
}
