/*
 * Click listener that passes its coin activity and the clicked view to the recharge handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;

public final class LiveCoinClickListener implements View.OnClickListener {
   private final LiveCoinAct activity;

   public LiveCoinClickListener(LiveCoinAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      LiveCoinAct.onRechargeClick(this.activity, it);
   }
}
