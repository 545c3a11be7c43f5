/*
 * Action that casts each value to a List and passes it, with the held MusicCenterAct, to
 * MusicCenterAct.showList.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

import java.util.List;

public final class MusicListCallback implements Action1 {
   private final MusicCenterAct activity;

   public MusicListCallback(MusicCenterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object list) {
      MusicCenterAct.showList(this.activity, (List)list);
   }
}
