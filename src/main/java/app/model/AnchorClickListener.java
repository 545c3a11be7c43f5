package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareAnchorsBoardFrag;

/**
 * A tap on an anchor of the board opens the anchor's room; realPos is the anchor's zero-based
 * index, which the click tracking reports.
 */
public final class AnchorClickListener implements View.OnClickListener {
  private final LiveSquareAnchorsBoardFrag frag;
  private final AnchorItemModel item;
  private final AnchorRankItem mediaInfo;
  private final UserProfile userInfo;
  private final int realPos;

  public AnchorClickListener(LiveSquareAnchorsBoardFrag frag, AnchorItemModel item,
      AnchorRankItem mediaInfo, UserProfile userInfo, int realPos) {
    this.frag = frag;
    this.item = item;
    this.mediaInfo = mediaInfo;
    this.userInfo = userInfo;
    this.realPos = realPos;
  }

  @Override
  public final void onClick(View view) {
    LiveSquareAnchorsBoardFrag.onAnchorClick(frag, item, mediaInfo, userInfo, realPos, view);
  }
}
