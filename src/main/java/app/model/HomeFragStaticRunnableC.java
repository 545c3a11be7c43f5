/*
 * Stateless Runnable singleton whose run invokes HomeBaseFrag.noOpNg with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticRunnableC implements Runnable {
   public static final HomeFragStaticRunnableC INSTANCE = new HomeFragStaticRunnableC();

   @Override
   public final void run() {
      HomeBaseFrag.noOpNg();
   }
}
