/*
 * Click listener that keeps one AccountDeleteAct and forwards every click, together with the
 * clicked View, to the static AccountDeleteAct.onPauseClick handler.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AccountDeleteAct;

public final class AccountDeleteClickForwarderOne implements View.OnClickListener {
   private final AccountDeleteAct activity;

   public AccountDeleteClickForwarderOne(AccountDeleteAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      AccountDeleteAct.onPauseClick(this.activity, view);
   }
}
