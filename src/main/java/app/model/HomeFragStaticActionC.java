/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpMN with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionC implements VoidCallback2 {
   public static final HomeFragStaticActionC INSTANCE = new HomeFragStaticActionC();

   @Override
   public final void call() {
      HomeBaseFrag.noOpMN();
   }
}
