/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpMV with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionH implements VoidCallback2 {
   public static final HomeFragStaticActionH INSTANCE = new HomeFragStaticActionH();

   @Override
   public final void call() {
      HomeBaseFrag.noOpMV();
   }
}
