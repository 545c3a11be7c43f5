/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpNb with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionR implements VoidCallback2 {
   public static final HomeFragStaticActionR INSTANCE = new HomeFragStaticActionR();

   @Override
   public final void call() {
      HomeBaseFrag.noOpNb();
   }
}
