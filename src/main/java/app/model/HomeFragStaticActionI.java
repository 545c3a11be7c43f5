/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpMW with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionI implements VoidCallback2 {
   public static final HomeFragStaticActionI INSTANCE = new HomeFragStaticActionI();

   @Override
   public final void call() {
      HomeBaseFrag.noOpMW();
   }
}
