package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Shows or hides the new sticker badge.
 */
public final class NewStickerBadgeAction implements Action1<Boolean> {

  private final VideoRecordFrag frag;

  public NewStickerBadgeAction(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(Boolean value) {
    VideoRecordFrag.updateNewStickerBadge(frag, value);
  }
}
