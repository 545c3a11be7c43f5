/*
 * A click listener bound to one CardFilterAct; each click passes that activity and the clicked
 * view to CardFilterAct.openLocationHistory.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterApplyClick implements View.OnClickListener {
   private final CardFilterAct activity;

   public CardFilterApplyClick(CardFilterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View button) {
      CardFilterAct.openLocationHistory(this.activity, button);
   }
}
