/*
 * Opens the profile screen for the captured user when a super-like card is tapped, starting it for
 * a result through the fragment's host activity with an enter transition built from the card. Only
 * after that start call does the captured callback receive the card itself.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.profile.ProfileAct;

public final class ProfileCardClickListener implements View.OnClickListener {
   private final SuperLikeCard card;
   private final Frag frag;
   private final UserProfile7 user;
   private final Action1 callback;

   public ProfileCardClickListener(SuperLikeCard card, Frag frag, UserProfile7 user, Action1 callback) {
      this.card = card;
      this.frag = frag;
      this.user = user;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = ProfileAct.buildIntent(this.card.getContext(), this.user.id, "my_likes", 16, ChatState.unknown_);
      ProfileEnterTransition transition = new ProfileEnterTransition(this.card);
      this.frag.getHostActivity().startForResult(this.frag, intent, 18, transition);
      this.callback.call(this.card);
   }
}
