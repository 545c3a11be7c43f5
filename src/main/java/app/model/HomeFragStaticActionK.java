/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpNa with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionK implements VoidCallback2 {
   public static final HomeFragStaticActionK INSTANCE = new HomeFragStaticActionK();

   @Override
   public final void call() {
      HomeBaseFrag.noOpNa();
   }
}
