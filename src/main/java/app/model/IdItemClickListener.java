/*
 * Forwards each click to SpammerAlertView.onIdItemClick, together with the captured id and chat
 * message.
 */
package app.model;

import android.view.View;

public final class IdItemClickListener implements View.OnClickListener {

   private final String id;
   private final ChatMessage item;


   public IdItemClickListener(String id, ChatMessage item) {
      this.id = id;
      this.item = item;
   }


   @Override
   public final void onClick(View view) {
      SpammerAlertView.onIdItemClick(this.id, this.item, view);
   }
}
