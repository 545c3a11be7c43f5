/*
 * Click listener that keeps one AccountSecureAct and forwards every click, together with the
 * clicked View, to the static AccountSecureAct.onSecureEditClick handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureClickForwarderFour implements View.OnClickListener {
   private final AccountSecureAct activity;

   public AccountSecureClickForwarderFour(AccountSecureAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      AccountSecureAct.onSecureEditClick(this.activity, view);
   }
}
