package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * True for a sticker whose resources are ready to use.
 */
public final class EffectReadyMapper implements dWL<EffectItem, Boolean> {

  private final VideoRecordFrag frag;

  public EffectReadyMapper(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public Boolean ˋᶥ(final EffectItem item) {
    return VideoRecordFrag.isEffectReady(frag, item);
  }
}
