/*
 * Long-click listener whose return value, taken from the owner's onItemLongClick, tells Android
 * whether the long click was consumed.
 */
package app.model;

import android.view.View;

final class HostLongClickListener implements View.OnLongClickListener {
   private final ConversationItemView owner;

   public HostLongClickListener(ConversationItemView owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onLongClick(View view) {
      return this.owner.onItemLongClick(view);
   }
}
