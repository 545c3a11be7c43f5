package app.model;

import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareAnchorsBoardFrag;

/**
 * Runs when an anchor row of the board is shown, and tracks the show; realPos is the anchor's
 * zero-based index.
 */
public final class AnchorShowListener implements Runnable {
  private final LiveSquareAnchorsBoardFrag frag;
  private final AnchorRankItem mediaInfo;
  private final UserProfile userInfo;
  private final int realPos;

  public AnchorShowListener(LiveSquareAnchorsBoardFrag frag, AnchorRankItem mediaInfo,
      UserProfile userInfo, int realPos) {
    this.frag = frag;
    this.mediaInfo = mediaInfo;
    this.userInfo = userInfo;
    this.realPos = realPos;
  }

  @Override
  public final void run() {
    LiveSquareAnchorsBoardFrag.trackAnchorShow(frag, mediaInfo, userInfo, realPos);
  }
}
