package app.model;

import java.util.List;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Applies the list of ready stickers.
 */
public final class EffectReadyAction implements Action1<List> {

  private final VideoRecordFrag frag;

  public EffectReadyAction(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(List value) {
    VideoRecordFrag.onStickerListReady(frag, value);
  }
}
