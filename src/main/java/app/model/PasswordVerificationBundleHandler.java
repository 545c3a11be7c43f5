/*
 * Passes each emitted Bundle to PasswordVerificationAct.onCreated with the activity held since
 * construction; a value that is not a Bundle fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.PasswordVerificationAct;

public final class PasswordVerificationBundleHandler implements Action1 {
   private final PasswordVerificationAct activity;

   public PasswordVerificationBundleHandler(PasswordVerificationAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PasswordVerificationAct.onCreated(this.activity, (Bundle)value);
   }
}
