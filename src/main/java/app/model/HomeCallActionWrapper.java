/*
 * Turns an Action1 into a no-argument VoidCallback2 by handing the held action to
 * HomeBaseFrag.invokeAction on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeCallActionWrapper implements VoidCallback2{
  private final Action1 action;

  public HomeCallActionWrapper(Action1 action) {
    this.action = action;
  }

  @Override
  public final void call() {
    HomeBaseFrag.invokeAction(this.action);
  }
}
