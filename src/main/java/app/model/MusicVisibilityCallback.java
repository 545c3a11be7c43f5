/*
 * Action that casts each value to Boolean and passes it, with the held MusicCenterAct, to
 * MusicCenterAct.onRefreshDone.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

final class MusicVisibilityCallback implements Action1 {
   private final MusicCenterAct activity;

   public MusicVisibilityCallback(MusicCenterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      MusicCenterAct.onRefreshDone(this.activity, (Boolean)value);
   }
}
