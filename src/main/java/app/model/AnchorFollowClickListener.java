package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareAnchorsBoardFrag;

/**
 * A tap on the follow button of an anchor row of the board.
 */
public final class AnchorFollowClickListener implements View.OnClickListener {
  private final LiveSquareAnchorsBoardFrag frag;
  private final UserProfile7 currentUser;
  private final AnchorItemModel item;

  public AnchorFollowClickListener(LiveSquareAnchorsBoardFrag frag, UserProfile7 currentUser,
      AnchorItemModel item) {
    this.frag = frag;
    this.currentUser = currentUser;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    LiveSquareAnchorsBoardFrag.handleFollowClick(frag, currentUser, item, new FollowEvent(view));
  }
}
