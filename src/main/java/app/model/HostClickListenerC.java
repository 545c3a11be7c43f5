/*
 * Click listener that passes the clicked view, with the ConversationItemView it was built for, to
 * ConversationItemView.onHostClickC.
 */
package app.model;

import android.view.View;

final class HostClickListenerC implements View.OnClickListener {
   private final ConversationItemView owner;

   public HostClickListenerC(ConversationItemView owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      ConversationItemView.onHostClickC(this.owner, view);
   }
}
