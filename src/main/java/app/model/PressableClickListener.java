/*
 * Holds a gift, a callback and the owning PressableGiftView, and on click passes them to
 * dispatchClick, which calls the callback with the press handler and the gift.
 */
package app.model;

import android.view.View;

public final class PressableClickListener implements View.OnClickListener {
   private final Action2 callback;
   private final GiftItem2 gift;
   private final PressableGiftView owner;

   public PressableClickListener(PressableGiftView owner, Action2 callback, GiftItem2 gift) {
      this.owner = owner;
      this.callback = callback;
      this.gift = gift;
   }

   public final void onClick(View view) {
      PressableGiftView.dispatchClick(this.owner, this.callback, this.gift, view);
   }
}
