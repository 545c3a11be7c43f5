/*
 * Stateless Runnable singleton whose run invokes HomeBaseFrag.noOpNf with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticRunnableA implements Runnable {
   public static final HomeFragStaticRunnableA INSTANCE = new HomeFragStaticRunnableA();

   @Override
   public final void run() {
      HomeBaseFrag.noOpNf();
   }
}
