package app.model;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Moves the header photo while scrolling to give a parallax effect.
 */
public final class HeaderScrollListener extends RecyclerView.OnScrollListener {
  final MomentsFeedController controller;

  /** The all-comments page whose list this follows (then there is no controller). */
  final com.p1.mobile.putong.newui.photoalbum.PhotoAlbumAllCommentsAct commentsAct;

  HeaderScrollListener(MomentsFeedController controller) {
    this.controller = controller;
    this.commentsAct = null;
  }

  /** On the all-comments page, the comment bar shows while some of the list is on screen. */
  public HeaderScrollListener(com.p1.mobile.putong.newui.photoalbum.PhotoAlbumAllCommentsAct commentsAct) {
    this.controller = null;
    this.commentsAct = commentsAct;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Applies only when the layout manager reports 0. The photo moves by half the negative header
    // top, using integer division; a top of −100 gives 50.
    super.onScrolled(recyclerView, dx, dy);
    if (commentsAct != null) {
      com.p1.mobile.putong.newui.photoalbum.PhotoAlbumAllCommentsAct.onListLayout(commentsAct);
      return;
    }
    // Parallax: move the header photo at half the scroll speed
    if (((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0)
      ((MomentsFeedItemView)this.controller.headerView).photoView.setTranslationY(-this.controller.headerView.getTop() / 2);
  }
}
