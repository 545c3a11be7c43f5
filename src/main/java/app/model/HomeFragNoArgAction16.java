/*
 * Stateless shared instance that, when called, runs the static HomeFrag.sleepForAnrTest with no
 * arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWz;

public final class HomeFragNoArgAction16 implements dWz {
   public static final HomeFragNoArgAction16 instance = new HomeFragNoArgAction16();

   @Override
   public final void call() {
      HomeFrag.sleepForAnrTest();
   }
}
