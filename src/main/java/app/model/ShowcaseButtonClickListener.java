/*
 * Click listener that passes the clicked view and the activity it holds to
 * GiftShowcaseAct.onFinishClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class ShowcaseButtonClickListener implements View.OnClickListener {
   private final GiftShowcaseAct activity;

   public ShowcaseButtonClickListener(GiftShowcaseAct activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      GiftShowcaseAct.onFinishClick(this.activity, view);
   }
}
