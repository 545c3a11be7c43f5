/*
 * A click listener bound to one CardFilterAct; each click passes that activity and the clicked
 * view to CardFilterAct.onCloseClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterBackClick implements View.OnClickListener {
   private final CardFilterAct activity;

   public CardFilterBackClick(CardFilterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View button) {
      CardFilterAct.onCloseClick(this.activity, button);
   }
}
