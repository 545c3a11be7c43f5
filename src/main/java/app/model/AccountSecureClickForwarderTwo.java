/*
 * Click listener that keeps one AccountSecureAct and forwards every click, together with the
 * clicked View, to the static AccountSecureAct.onPhoneClick handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureClickForwarderTwo implements View.OnClickListener {
   private final AccountSecureAct activity;

   public AccountSecureClickForwarderTwo(AccountSecureAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      AccountSecureAct.onPhoneClick(this.activity, view);
   }
}
