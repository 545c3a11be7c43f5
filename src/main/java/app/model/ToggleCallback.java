/*
 * Action that casts each value to Boolean and passes it, with the held MusicCenterAct, to
 * MusicCenterAct.onLoadMoreDone.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

final class ToggleCallback implements Action1 {
   private final MusicCenterAct activity;

   public ToggleCallback(MusicCenterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      MusicCenterAct.onLoadMoreDone(this.activity, (Boolean)value);
   }
}
