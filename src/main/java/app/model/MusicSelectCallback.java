/*
 * Action that casts each value to MusicContent and passes it, with the held MusicCenterAct, to
 * MusicCenterAct.onContentPicked.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

public final class MusicSelectCallback implements Action1 {
   private final MusicCenterAct activity;

   public MusicSelectCallback(MusicCenterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object content) {
      MusicCenterAct.onContentPicked(this.activity, (MusicContent)content);
   }
}
