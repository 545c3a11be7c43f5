/*
 * ItemAction applied per view: casts the item to View and passes it to
 * VoteCardView.setClickListener, which skips null views.
 */
package app.model;

import android.view.View;

final class ViewClickCallback implements ItemAction {
   private final VoteCardView owner;
   
   public ViewClickCallback(final VoteCardView owner) {
      super();
      this.owner = owner;
   }
   
   @Override
   public final void call(final Object item) {
      VoteCardView.setClickListener(this.owner, (View) item);
   }
}
