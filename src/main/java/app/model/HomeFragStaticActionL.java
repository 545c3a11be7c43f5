/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpMT with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionL implements VoidCallback2 {
   public static final HomeFragStaticActionL INSTANCE = new HomeFragStaticActionL();

   @Override
   public final void call() {
      HomeBaseFrag.noOpMT();
   }
}
