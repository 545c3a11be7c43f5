package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

/**
 * Replaces the live shown by the room screen with the one picked.
 */
public final class RoomUpdateAction2 implements Action1<LiveRoom> {

  private final RoomFrag frag;

  public RoomUpdateAction2(final RoomFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final LiveRoom room) {
    RoomFrag.replaceCurrentLive(frag, room);
  }
}
