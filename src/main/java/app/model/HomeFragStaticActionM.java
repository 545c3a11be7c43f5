/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpMX with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionM implements VoidCallback2 {
   public static final HomeFragStaticActionM INSTANCE = new HomeFragStaticActionM();

   @Override
   public final void call() {
      HomeBaseFrag.noOpMX();
   }
}
