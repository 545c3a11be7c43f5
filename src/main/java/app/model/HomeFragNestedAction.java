/*
 * VoidCallback2 that stores an Action1 at construction and, on each call, hands that action to
 * HomeBaseFrag.runAction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragNestedAction implements VoidCallback2 {
   private final Action1 action;

   public HomeFragNestedAction(Action1 action) {
      this.action = action;
   }

   @Override
   public final void call() {
      HomeBaseFrag.runAction(this.action);
   }
}
