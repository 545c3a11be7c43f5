/*
 * Action that casts each value to EventType2 and passes it, with the held MusicCenterAct, to
 * MusicCenterAct.onDownloadState.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

public final class ItemUpdateCallback implements Action1 {
   private final MusicCenterAct activity;

   public ItemUpdateCallback(MusicCenterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object event) {
      MusicCenterAct.onDownloadState(this.activity, (EventType2)event);
   }
}
