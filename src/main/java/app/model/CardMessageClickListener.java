/*
 * Click handler that opens the messages screen for the bound user, launched from the card's
 * hosting activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

final class CardMessageClickListener implements View.OnClickListener
{
  private final UserProfile7 user;
  private final SuperLikeCardView2 card;

  /**
   * The card's context is cast to SuperLikeAct twice, once to start the activity and once to build
   * the intent, so it must be that type.
   */
  @Override
  public final void onClick(View v)
  {
    ((SuperLikeAct) card.getContext())
        .startActivity(MessagesAct.createIntent((SuperLikeAct) card.getContext(), user.id, false, false));
  }

  public CardMessageClickListener(SuperLikeCardView2 card, UserProfile7 user)
  {
    this.card = card;
    this.user = user;
  }
}
