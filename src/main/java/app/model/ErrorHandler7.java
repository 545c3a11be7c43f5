/*
 * Shared error callback that casts each value to Throwable and passes it to
 * MusicAggregateAct.onUnfavorError.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

public final class ErrorHandler7 implements Action1 {
   public static final ErrorHandler7 INSTANCE = new ErrorHandler7();

   @Override
   public final void call(Object value) {
      MusicAggregateAct.onUnfavorError((Throwable)value);
   }
}
