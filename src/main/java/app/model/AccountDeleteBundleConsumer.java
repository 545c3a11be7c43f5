/*
 * Action1 that casts each value to Bundle and hands it, with the held AccountDeleteAct, to
 * initPage; a value of another type throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.AccountDeleteAct;

public final class AccountDeleteBundleConsumer implements Action1 {
   private final AccountDeleteAct activity;

   public AccountDeleteBundleConsumer(AccountDeleteAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      AccountDeleteAct.initPage(this.activity, (Bundle)value);
   }
}
