/*
 * Forwards each click to SpammerAlertView.onItemClick, together with the captured owner view, chat
 * message and key string given at construction.
 */
package app.model;

import android.view.View;

public final class ItemClickListener7 implements View.OnClickListener {

   private final SpammerAlertView owner;
   private final ChatMessage item;
   private final String key;


   public ItemClickListener7(SpammerAlertView owner, ChatMessage item, String key) {
      this.owner = owner;
      this.item = item;
      this.key = key;
   }


   @Override
   public final void onClick(View view) {
      SpammerAlertView.onItemClick(this.owner, this.item, this.key, view);
   }
}
