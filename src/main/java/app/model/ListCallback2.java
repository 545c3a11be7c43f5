/*
 * Action that casts each value to a List and passes it, with the held MusicCenterAct, to
 * MusicCenterAct.onFavorListLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

import java.util.List;

public final class ListCallback2 implements Action1 {
   private final MusicCenterAct activity;

   public ListCallback2(MusicCenterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object list) {
      MusicCenterAct.onFavorListLoaded(this.activity, (List)list);
   }
}
