package app.model;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Moves the header photo while scrolling to give a parallax effect.
 */
public final class HeaderScrollListener extends RecyclerView.OnScrollListener {
  final MomentsFeedController controller;

  HeaderScrollListener(MomentsFeedController controller) {
    this.controller = controller;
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
    // Parallax: move the header photo at half the scroll speed
    if (((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0)
      ((MomentsFeedItemView)this.controller.headerView).photoView.setTranslationY(-this.controller.headerView.getTop() / 2);
  }
}
