/*
 * Click listener that, on each click, passes the PrivateQuestion and UserProfile7 fixed at
 * construction, plus the clicked view, to SwipeCardView.access$12900 for its card.
 */
package app.model;

import android.view.View;

final class CardClickListener3 implements View.OnClickListener {
  private final SwipeCardView card;
  private final PrivateQuestion question;
  private final UserProfile7 user;

  public CardClickListener3(SwipeCardView swipeCardView, PrivateQuestion question, UserProfile7
      user) {
    this.card = swipeCardView;
    this.question = question;
    this.user = user;
  }

  public final void onClick(View view) {
    SwipeCardView.access$12900(this.card, this.question, this.user, view);
  }
}
