package app.model;

import com.p1.mobile.putong.newui.live.root.live.LiveCoverAct;

import app.model.dWL;

public final class CoverTransformer implements dWL {
  private final String title;
  private final ImageInfo author;

  public CoverTransformer(String title, ImageInfo author) {
    this.title = title;
    this.author = author;
  }

  /**
   * Combines the fixed title and image with each emitted LiveRoom into a room request.
   */
  @Override
  public final Object ˋᶥ(final Object arg) {
    return LiveCoverAct.buildRoomRequest(this.title, this.author, (LiveRoom) arg);
  }
}
