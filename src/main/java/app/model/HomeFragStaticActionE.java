/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpMR with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionE implements VoidCallback2 {
   public static final HomeFragStaticActionE INSTANCE = new HomeFragStaticActionE();

   @Override
   public final void call() {
      HomeBaseFrag.noOpMR();
   }
}
