/*
 * Runnable that captures a fragment and an AdditionalInfo.TipInfo at construction; when run it
 * passes both to VideoRecordFrag.showTipText, so the tip used is the one captured then.
 */
package app.model;

import com.dorviria.mcamera.mask.AdditionalInfo;
import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordTipTask implements Runnable {

  private final VideoRecordFrag frag;

  private final AdditionalInfo.TipInfo tipInfo;

  public RecordTipTask(final VideoRecordFrag frag, final AdditionalInfo.TipInfo tipInfo) {
    this.frag = frag;
    this.tipInfo = tipInfo;
  }

  @Override
  public void run() {
    VideoRecordFrag.showTipText(frag, tipInfo);
  }
}
