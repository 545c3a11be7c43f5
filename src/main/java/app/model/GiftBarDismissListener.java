/*
 * Header click handler that closes the gift bar through its presenter, which dismisses the dialog
 * only while it is showing.
 */
package app.model;

import android.view.View;

final class GiftBarDismissListener implements View.OnClickListener {
   private final GiftBarDialog giftBar;

   public GiftBarDismissListener(GiftBarDialog giftBarDialog) {
      this.giftBar = giftBarDialog;
   }

   @Override
   public final void onClick(View v) {
      this.giftBar.presenter.dismiss();
   }
}
