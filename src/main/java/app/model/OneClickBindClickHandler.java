/*
 * Click listener that hands the tapped view and the held activity to
 * OneClickBindPhoneAct.onBindClick, so the click logic stays in that static method.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.OneClickBindPhoneAct;

public final class OneClickBindClickHandler implements View.OnClickListener {
   private final OneClickBindPhoneAct activity;

   public OneClickBindClickHandler(OneClickBindPhoneAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      OneClickBindPhoneAct.onBindClick(this.activity, view);
   }
}
