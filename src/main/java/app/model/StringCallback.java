/*
 * Action that casts each value to a String and passes it, with the held MusicCenterAct, to
 * MusicCenterAct.switchCategory.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

public final class StringCallback implements Action1 {
   private final MusicCenterAct activity;

   public StringCallback(MusicCenterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object category) {
      MusicCenterAct.switchCategory(this.activity, (String)category);
   }
}
