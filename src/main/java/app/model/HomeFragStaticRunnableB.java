/*
 * Stateless Runnable singleton whose run invokes HomeBaseFrag.noOpNc with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticRunnableB implements Runnable {
   public static final HomeFragStaticRunnableB INSTANCE = new HomeFragStaticRunnableB();

   @Override
   public final void run() {
      HomeBaseFrag.noOpNc();
   }
}
