/*
 * Shared no-argument callback that calls MusicCenterAct.releaseAll each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

public final class ResetAction implements VoidCallback2 {
   public static final ResetAction INSTANCE = new ResetAction();

   @Override
   public final void call() {
      MusicCenterAct.releaseAll();
   }
}
