/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpMO with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionD implements VoidCallback2 {
   public static final HomeFragStaticActionD INSTANCE = new HomeFragStaticActionD();

   @Override
   public final void call() {
      HomeBaseFrag.noOpMO();
   }
}
