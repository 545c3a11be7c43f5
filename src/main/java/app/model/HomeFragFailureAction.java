/*
 * Action1 wrapping another Action1; each call casts its value to PermissionResult.Failure and
 * passes the wrapped action and that failure to HomeBaseFrag.handlePermissionFailure.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragFailureAction implements Action1 {
   private final Action1 action;

   public HomeFragFailureAction(Action1 action) {
      this.action = action;
   }

   @Override
   public final void call(Object failure) {
      HomeBaseFrag.handlePermissionFailure(this.action, (PermissionResult.Failure)failure);
   }
}
