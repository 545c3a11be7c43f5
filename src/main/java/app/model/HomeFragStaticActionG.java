/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpMU with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionG implements VoidCallback2 {
   public static final HomeFragStaticActionG INSTANCE = new HomeFragStaticActionG();

   @Override
   public final void call() {
      HomeBaseFrag.noOpMU();
   }
}
