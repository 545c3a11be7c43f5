/*
 * Stateless Runnable singleton whose run invokes HomeBaseFrag.logSchoolIdentifyCancel with no
 * arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticRunnableE implements Runnable {
   public static final HomeFragStaticRunnableE INSTANCE = new HomeFragStaticRunnableE();

   @Override
   public final void run() {
      HomeBaseFrag.logSchoolIdentifyCancel();
   }
}
