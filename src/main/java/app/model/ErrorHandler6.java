/*
 * Shared, stateless action that casts each value to Throwable and passes it to
 * MusicCenterAct.onRefreshError.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

final class ErrorHandler6 implements Action1 {
   public static final ErrorHandler6 INSTANCE = new ErrorHandler6();

   public ErrorHandler6() {}

   @Override
   public final void call(Object error) {
      MusicCenterAct.onRefreshError((Throwable)error);
   }
}
