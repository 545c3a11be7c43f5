/*
 * Click listener that keeps one AccountSecureAct and forwards every click, together with the
 * clicked View, to the static AccountSecureAct.onWechatClick handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureClickForwarderFive implements View.OnClickListener {
   private final AccountSecureAct activity;

   public AccountSecureClickForwarderFive(AccountSecureAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      AccountSecureAct.onWechatClick(this.activity, view);
   }
}
