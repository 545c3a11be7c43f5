/*
 * Stateless VoidCallback2 singleton whose call invokes HomeBaseFrag.noOpNd with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionT implements VoidCallback2 {
   public static final HomeFragStaticActionT INSTANCE = new HomeFragStaticActionT();

   @Override
   public final void call() {
      HomeBaseFrag.noOpNd();
   }
}
