/*
 * Click listener that hands the tapped view and the held activity to
 * PasswordResetAct.onSubmitClick, which holds the submit logic.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.PasswordResetAct;

public final class PasswordResetClickHandler implements View.OnClickListener {
   private final PasswordResetAct activity;

   public PasswordResetClickHandler(PasswordResetAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PasswordResetAct.onSubmitClick(this.activity, view);
   }
}
