/*
 * Action that casts each value to MusicContent and passes it, with the held MusicCenterAct, to
 * MusicCenterAct.returnContent.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

public final class MusicPlayCallback implements Action1 {
   private final MusicCenterAct activity;

   public MusicPlayCallback(MusicCenterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object content) {
      MusicCenterAct.returnContent(this.activity, (MusicContent)content);
   }
}
