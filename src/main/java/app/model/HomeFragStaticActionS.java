/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpMY with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionS implements VoidCallback2 {
   public static final HomeFragStaticActionS INSTANCE = new HomeFragStaticActionS();

   @Override
   public final void call() {
      HomeBaseFrag.noOpMY();
   }
}
