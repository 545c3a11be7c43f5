/*
 * Click handler that hands the bound user to the hosting activity's specialSuperLike method.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

final class CardDismissClickListener implements View.OnClickListener
{
  private final UserProfile7 user;
  private final SuperLikeCardView2 card;

  /**
   * Requires the card's context to be a SuperLikeAct; any other context makes the cast throw.
   */
  @Override
  public void onClick(View v)
  {
    ((SuperLikeAct) card.getContext()).specialSuperLike(user);
  }

  public CardDismissClickListener(SuperLikeCardView2 card, UserProfile7 user)
  {
    this.card = card;
    this.user = user;
  }
}
