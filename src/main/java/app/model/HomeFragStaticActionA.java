/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpMP with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionA implements VoidCallback2 {
   public static final HomeFragStaticActionA INSTANCE = new HomeFragStaticActionA();

   @Override
   public final void call() {
      HomeBaseFrag.noOpMP();
   }
}
