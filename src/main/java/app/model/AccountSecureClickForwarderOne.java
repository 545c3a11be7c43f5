/*
 * Click listener that keeps one AccountSecureAct and forwards every click, together with the
 * clicked View, to the static AccountSecureAct.onEmailClick handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureClickForwarderOne implements View.OnClickListener {
   private final AccountSecureAct activity;

   public AccountSecureClickForwarderOne(AccountSecureAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      AccountSecureAct.onEmailClick(this.activity, view);
   }
}
