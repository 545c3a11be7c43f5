/*
 * Stateless shared instance that, when called, runs the static HomeFrag.throwTestCrash with no
 * arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWz;

public final class HomeFragNoArgAction14 implements dWz {
   public static final HomeFragNoArgAction14 instance = new HomeFragNoArgAction14();

   @Override
   public final void call() {
      HomeFrag.throwTestCrash();
   }
}
