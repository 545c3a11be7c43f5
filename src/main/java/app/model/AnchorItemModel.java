package app.model;

import android.view.View;

/**
 * One anchor row of the anchors board: the ranked entry, the anchor's user (userInfo, may be
 * null), the anchor's profile whose follow state the row shows (currentUser), the anchor's room
 * and the rank shown. The board's adapter hands a tap on the row to onClick, a tap on the follow
 * button to onFollowClick, and runs onShow when the row is shown.
 */
public final class AnchorItemModel {
  public final AnchorRankItem rankItem;
  public final UserProfile userInfo;
  public final UserProfile7 currentUser;
  public final LiveRoom roomInfo;
  public final int rank;
  public View.OnClickListener onClick;
  public View.OnClickListener onFollowClick;
  public Runnable onShow;

  public AnchorItemModel(AnchorRankItem rankItem, UserProfile userInfo, UserProfile7 currentUser,
      LiveRoom roomInfo, int rank) {
    this.rankItem = rankItem;
    this.userInfo = userInfo;
    this.currentUser = currentUser;
    this.roomInfo = roomInfo;
    this.rank = rank;
  }

  public final void setOnClick(View.OnClickListener listener) {
    this.onClick = listener;
  }

  public final void setOnFollowClick(View.OnClickListener listener) {
    this.onFollowClick = listener;
  }

  public final void setOnShow(Runnable listener) {
    this.onShow = listener;
  }
}
