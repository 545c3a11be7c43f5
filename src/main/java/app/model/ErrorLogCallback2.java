/*
 * Shared, stateless action that casts each value to Throwable and passes it to
 * MusicCenterAct.onLoadMoreError.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

final class ErrorLogCallback2 implements Action1 {
   public static final ErrorLogCallback2 INSTANCE = new ErrorLogCallback2();

   public ErrorLogCallback2() {}

   @Override
   public final void call(Object error) {
      MusicCenterAct.onLoadMoreError((Throwable)error);
   }
}
