/*
 * Passes each emitted Bundle to PasswordResetAct.onCreated with the held activity; a value that is
 * not a Bundle fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.PasswordResetAct;

public final class PasswordResetBundleHandler implements Action1 {
   private final PasswordResetAct activity;

   public PasswordResetBundleHandler(PasswordResetAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PasswordResetAct.onCreated(this.activity, (Bundle)value);
   }
}
