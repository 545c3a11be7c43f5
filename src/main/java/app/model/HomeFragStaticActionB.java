/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpMK with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionB implements VoidCallback2 {
   public static final HomeFragStaticActionB INSTANCE = new HomeFragStaticActionB();

   @Override
   public final void call() {
      HomeBaseFrag.noOpMK();
   }
}
