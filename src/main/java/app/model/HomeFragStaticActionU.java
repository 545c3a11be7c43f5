/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.logFakeKeepItClick with no
 * arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionU implements VoidCallback2 {
   public static final HomeFragStaticActionU INSTANCE = new HomeFragStaticActionU();

   @Override
   public final void call() {
      HomeBaseFrag.logFakeKeepItClick();
   }
}
