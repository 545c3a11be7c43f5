/*
 * Click listener that hands the clicked view and the activity it holds to
 * GiftShowcaseAct.openCoins.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class ShowcaseViewClickListener implements View.OnClickListener {
   private final GiftShowcaseAct activity;

   public ShowcaseViewClickListener(GiftShowcaseAct activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      GiftShowcaseAct.openCoins(this.activity, view);
   }
}
