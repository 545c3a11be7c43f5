package app.model;

import com.p1.mobile.putong.newui.live.root.live.LiveCoverAct;

import app.model.dWL;

public final class CoverRoomMapper implements dWL {
  /**
   * Stateless shared instance that maps each LiveRoom through requireRoom.
   */
  public static final CoverRoomMapper instance = new CoverRoomMapper();

  @Override
  public final Object ˋᶥ(final Object arg) {
    return LiveCoverAct.requireRoom((LiveRoom) arg);
  }
}
