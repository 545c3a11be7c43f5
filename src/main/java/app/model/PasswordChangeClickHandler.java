/*
 * Click listener that passes the view and the held activity to PasswordChangeAct.onSendCodeClick;
 * the tap handler routes clicks to onSubmitClick instead.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.PasswordChangeAct;

public final class PasswordChangeClickHandler implements View.OnClickListener {
   private final PasswordChangeAct activity;

   public PasswordChangeClickHandler(PasswordChangeAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PasswordChangeAct.onSendCodeClick(this.activity, view);
   }
}
