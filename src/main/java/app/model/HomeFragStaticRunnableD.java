/*
 * Stateless Runnable singleton whose run invokes HomeBaseFrag.logPendingDialogDone with no
 * arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticRunnableD implements Runnable {
   public static final HomeFragStaticRunnableD INSTANCE = new HomeFragStaticRunnableD();

   @Override
   public final void run() {
      HomeBaseFrag.logPendingDialogDone();
   }
}
