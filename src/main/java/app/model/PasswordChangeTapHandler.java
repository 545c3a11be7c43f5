/*
 * Click listener that passes the view and the held activity to PasswordChangeAct.onSubmitClick;
 * send-code clicks go through the click handler instead.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.PasswordChangeAct;

public final class PasswordChangeTapHandler implements View.OnClickListener {
   private final PasswordChangeAct activity;

   public PasswordChangeTapHandler(PasswordChangeAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PasswordChangeAct.onSubmitClick(this.activity, view);
   }
}
