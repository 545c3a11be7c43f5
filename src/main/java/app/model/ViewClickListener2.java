/*
 * Click listener bound to a ConversationItemView and one ConversationListener entry; each click
 * passes both, plus the clicked view, to ConversationItemView.onEntryClick.
 */
package app.model;

import android.view.View;

final class ViewClickListener2 implements View.OnClickListener {
   private final ConversationItemView owner;
   private final ConversationsRefreshLayout.ConversationListener entry;

   public ViewClickListener2(ConversationItemView owner, ConversationsRefreshLayout.ConversationListener entry) {
      this.owner = owner;
      this.entry = entry;
   }

   @Override
   public final void onClick(View view) {
      ConversationItemView.onEntryClick(this.owner, this.entry, view);
   }
}
