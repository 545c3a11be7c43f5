package app.model;

import android.view.View;

import java.util.HashSet;

/**
 * Click listener passing the set and user captured at construction, plus the clicked view, to
 * SwipeCardView.access$10800 for its card; the set is held by reference, not copied.
 */
final class SelectClickListener implements View.OnClickListener {
  private final SwipeCardView card;
  private final HashSet selected;
  private final UserProfile7 user;

  public SelectClickListener(SwipeCardView swipeCardView, HashSet selectedSet, UserProfile7 user) {
    this.card = swipeCardView;
    this.selected = selectedSet;
    this.user = user;
  }

  public final void onClick(View view) {
    SwipeCardView.access$10800(this.card, this.selected, this.user, view);
  }
}
