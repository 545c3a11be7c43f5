/*
 * Click handler that asks the presenter to kick the card's current user, then calls hideViews on
 * the card's photo binder.
 */
package app.model;

import android.view.View;

final class ChatClickListener2 implements View.OnClickListener {
   private final ProfileCardPopup owner;

   @Override
   public final void onClick(View view) {
      ProfileCardPopup owner = this.owner;
      // Only a card opened from a live message passes its stored message time; a card from any
      // other source passes 0.
      if (owner.isLiveMessage()) {
         owner.presenter.kickUser(owner.currentUser, owner.messageTime);
      } else {
         owner.presenter.kickUser(owner.currentUser, 0L);
      }

      owner.photoBinder.hideViews();
   }

   public ChatClickListener2(ProfileCardPopup owner) {
      this.owner = owner;
   }
}
