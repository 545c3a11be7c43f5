package app.model;

import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareAnchorsBoardFrag;

/**
 * On confirming, stops following the anchor of the board's row.
 */
public final class UnfollowConfirmListener implements VoidCallback2 {
  private final LiveSquareAnchorsBoardFrag frag;
  private final AnchorItemModel item;

  public UnfollowConfirmListener(LiveSquareAnchorsBoardFrag frag, AnchorItemModel item) {
    this.frag = frag;
    this.item = item;
  }

  @Override
  public final void call() {
    LiveSquareAnchorsBoardFrag.toggleFollow(frag, item);
  }
}
