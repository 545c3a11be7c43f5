/*
 * Verify-button handler that has the gift bar's presenter open the verification screen.
 */
package app.model;

import android.view.View;

final class GiftBarVerifyClickListener implements View.OnClickListener {
   private final GiftBarDialog giftBar;

   public GiftBarVerifyClickListener(GiftBarDialog giftBarDialog) {
      this.giftBar = giftBarDialog;
   }

   @Override
   public final void onClick(View v) {
      this.giftBar.presenter.openVerification();
   }
}
