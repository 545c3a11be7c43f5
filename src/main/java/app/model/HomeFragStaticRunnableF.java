/*
 * Stateless Runnable singleton whose run invokes HomeBaseFrag.undoLastSwipe with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticRunnableF implements Runnable {
   public static final HomeFragStaticRunnableF INSTANCE = new HomeFragStaticRunnableF();

   @Override
   public final void run() {
      HomeBaseFrag.undoLastSwipe();
   }
}
