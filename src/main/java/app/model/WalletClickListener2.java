/*
 * Click listener that passes its wallet activity and the clicked view to
 * LiveWalletAct.openVerification.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.livegift.LiveWalletAct;

public final class WalletClickListener2 implements View.OnClickListener {
   private final LiveWalletAct wallet;

   public WalletClickListener2(LiveWalletAct wallet) {
      this.wallet = wallet;
   }

   @Override
   public final void onClick(View v) {
      LiveWalletAct.openVerification(this.wallet, v);
   }
}
