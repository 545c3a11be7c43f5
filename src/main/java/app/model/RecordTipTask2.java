/*
 * Runnable that binds a fragment and an AdditionalInfo.TipInfo when it is built and later passes
 * both to VideoRecordFrag.showTip.
 */
package app.model;

import com.dorviria.mcamera.mask.AdditionalInfo;
import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordTipTask2 implements Runnable {

  private final VideoRecordFrag frag;

  private final AdditionalInfo.TipInfo tipInfo;

  public RecordTipTask2(final VideoRecordFrag frag, final AdditionalInfo.TipInfo tipInfo) {
    this.frag = frag;
    this.tipInfo = tipInfo;
  }

  @Override
  public void run() {
    VideoRecordFrag.showTip(frag, tipInfo);
  }
}
