package app.model;

import com.p1.mobile.putong.newui.live.root.live.LiveCoverAct;

import app.model.dWB;

public final class CoverUserSubscriber implements dWB {
  private final LiveCoverAct coverPage;

  public CoverUserSubscriber(LiveCoverAct coverPage) {
    this.coverPage = coverPage;
  }

  /**
   * Each emitted LiveRoom is passed to finishWithRoom together with the held cover page.
   */
  @Override
  public final void call(final Object arg) {
    LiveCoverAct.finishWithRoom(this.coverPage, (LiveRoom) arg);
  }
}
