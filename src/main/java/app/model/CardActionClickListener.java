/*
 * Click handler that asks the card's hosting activity to super-like the user bound at
 * construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

final class CardActionClickListener implements View.OnClickListener
{
  private final UserProfile7 user;
  private final SuperLikeCardView2 card;

  /**
   * The card's context must be a SuperLikeAct, or the cast throws on every click.
   */
  @Override
  public final void onClick(View v)
  {
    ((SuperLikeAct) card.getContext()).superLike(user);
  }

  public CardActionClickListener(SuperLikeCardView2 card, UserProfile7 user)
  {
    this.card = card;
    this.user = user;
  }
}
