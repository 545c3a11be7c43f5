/*
 * A checked-change listener bound to one CardFilterAct; each toggle passes the activity, the
 * button and its new checked state to CardFilterAct.onVerifiedChanged.
 */
package app.model;

import android.widget.CompoundButton;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
   private final CardFilterAct activity;

   public CardFilterCheckedListener(CardFilterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
      CardFilterAct.onVerifiedChanged(this.activity, toggle, isChecked);
   }
}
