/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpMS with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionJ implements VoidCallback2 {
   public static final HomeFragStaticActionJ INSTANCE = new HomeFragStaticActionJ();

   @Override
   public final void call() {
      HomeBaseFrag.noOpMS();
   }
}
