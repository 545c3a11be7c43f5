/*
 * A click listener bound to one CardFilterAct; each click passes that activity and the clicked
 * view to CardFilterAct.onMaleClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterShowClick implements View.OnClickListener {
   private final CardFilterAct activity;

   public CardFilterShowClick(CardFilterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View button) {
      CardFilterAct.onMaleClick(this.activity, button);
   }
}
