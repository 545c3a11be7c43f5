/*
 * Mapping function bound to one cover page; the input is cast to LiveRoom and the result is
 * whatever LiveCoverAct.uploadAvatarRequest returns for that page and room.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.live.LiveCoverAct;

import app.model.dWL;

public final class CoverRoomTransformer implements dWL {
  private final LiveCoverAct coverPage;

  public CoverRoomTransformer(LiveCoverAct coverPage) {
    this.coverPage = coverPage;
  }

  /**
   * Maps each LiveRoom to the page's avatar upload request.
   */
  @Override
  public final Object ˋᶥ(final Object arg) {
    return LiveCoverAct.uploadAvatarRequest(this.coverPage, (LiveRoom) arg);
  }
}
