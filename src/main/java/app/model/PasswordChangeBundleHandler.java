package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.PasswordChangeAct;

/**
 * Passes the emitted Bundle to onCreated; a non-Bundle value fails the cast.
 */
public final class PasswordChangeBundleHandler implements Action1 {
   private final PasswordChangeAct activity;

   public PasswordChangeBundleHandler(PasswordChangeAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PasswordChangeAct.onCreated(this.activity, (Bundle)value);
   }
}
