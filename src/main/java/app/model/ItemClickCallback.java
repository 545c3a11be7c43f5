/*
 * Shared action that casts each value to EventType2 and passes it to MusicCenterAct.stopPlayer.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

public final class ItemClickCallback implements Action1 {
   public static final ItemClickCallback INSTANCE = new ItemClickCallback();

   @Override
   public final void call(Object event) {
      MusicCenterAct.stopPlayer((EventType2)event);
   }
}
