/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpMZ with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionP implements VoidCallback2 {
   public static final HomeFragStaticActionP INSTANCE = new HomeFragStaticActionP();

   @Override
   public final void call() {
      HomeBaseFrag.noOpMZ();
   }
}
