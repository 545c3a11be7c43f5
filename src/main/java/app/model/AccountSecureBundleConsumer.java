/*
 * Action1 that casts each value to Bundle and passes it with the held AccountSecureAct to
 * onBundleReceived; a value of another type throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class AccountSecureBundleConsumer implements Action1 {
   private final AccountSecureAct activity;

   public AccountSecureBundleConsumer(AccountSecureAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      AccountSecureAct.onBundleReceived(this.activity, (Bundle)value);
   }
}
