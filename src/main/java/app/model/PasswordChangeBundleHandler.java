package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.PasswordChangeAct;

/**
 * Passes the emitted Bundle to initView; a non-Bundle value fails the cast.
 */
public final class PasswordChangeBundleHandler implements Action1 {
   private final PasswordChangeAct activity;

   public PasswordChangeBundleHandler(PasswordChangeAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      PasswordChangeAct.initView(this.activity, (Bundle)value);
   }
}
