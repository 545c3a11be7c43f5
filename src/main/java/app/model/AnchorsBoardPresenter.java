package app.model;

import com.p1.mobile.putong.newui.live.LiveAct;
import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareAnchorsBoardFrag;

import rx.functions.Action1;

/**
 * Loads the anchors board of the square's tab into its fragment, and follows anchors and opens
 * their rooms for it.
 */
public final class AnchorsBoardPresenter implements Presenter {
  private final LiveSquareAnchorsBoardFrag frag;
  private LiveInfo squareTab;

  public AnchorsBoardPresenter(LiveSquareAnchorsBoardFrag frag) {
    this.frag = frag;
  }

  public final void attach(LiveSquareAnchorsBoardFrag view) {
    view.bindPresenter(this);
  }

  public final void setSquareTab(LiveInfo tab) {
    this.squareTab = tab;
  }

  /** A failed load only reaches handleLoadError; the board shown stays as it was. */
  public final void load() {
    frag.bindToLifecycle(PutongApp.userSession.liveApi.<AnchorsBoardData>fetchAnchorsBoard(squareTab)).subscribe(new Action1<AnchorsBoardData>() {
      @Override
      public final void call(AnchorsBoardData data) {
        frag.renderAnchors(data);
      }
    }, new Action1<Throwable>() {
      @Override
      public final void call(Throwable error) {
        LiveSquareAnchorsBoardFrag.handleLoadError(error);
      }
    });
  }

  /** Follows a not-followed anchor and unfollows a followed one, then loads the board again. */
  public final void toggleFollow(AnchorItemModel item) {
    boolean follow = !item.currentUser.isFollowed();
    frag.bindToLifecycle(PutongApp.userSession.relationApi.follow(PutongApp.userSession.currentUser(), item.userInfo, follow, true))
        .subscribe(session -> load(), LiveSquareAnchorsBoardFrag::handleLoadError);
  }

  /** The current user's own room opens in anchor mode, any other in the audience. */
  public final void openRoom(AnchorRankItem rankItem, LiveRoom room) {
    if (room == null) {
      return;
    }
    if (PutongApp.session.currentUserId().equals(rankItem.anchor.userId)) {
      frag.startActivity(LiveAct.newAnchorIntent(frag.getAct()));
    } else {
      frag.startActivity(LiveAct.newIntentWithJump(frag.getAct(), room.id, true));
    }
  }
}
