/*
 * A click listener bound to one CardFilterAct; each click passes that activity and the clicked
 * view to CardFilterAct.onHintClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterSaveClick implements View.OnClickListener {
   private final CardFilterAct activity;

   public CardFilterSaveClick(CardFilterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View button) {
      CardFilterAct.onHintClick(this.activity, button);
   }
}
