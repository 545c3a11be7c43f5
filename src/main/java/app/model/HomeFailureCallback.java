/*
 * Action1 wrapping another Action1; casts each value to PermissionCheck.Failure and passes it with
 * the wrapped action to HomeBaseFrag.handlePermissionFailure.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFailureCallback implements Action1{
  private final Action1 action;

  public HomeFailureCallback(Action1 action) {
    this.action = action;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.handlePermissionFailure(this.action, (PermissionCheck.Failure)value);
  }
}
