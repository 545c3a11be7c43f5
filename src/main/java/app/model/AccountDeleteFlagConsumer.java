/*
 * Action1 holding a boolean fixed at construction; each call passes that flag and the value cast
 * to DefaultHolder to onDeleteResult.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.AccountDeleteAct;

public final class AccountDeleteFlagConsumer implements Action1 {
   private final boolean flag;

   public AccountDeleteFlagConsumer(boolean flag) {
      this.flag = flag;
   }

   @Override
   public final void call(Object value) {
      AccountDeleteAct.onDeleteResult(this.flag, (DefaultHolder)value);
   }
}
