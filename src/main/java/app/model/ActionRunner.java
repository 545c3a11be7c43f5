/*
 * Stateless shared callback whose call releases audio through MusicAggregateAct's static
 * releaseAudio.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

public final class ActionRunner implements VoidCallback2 {
   public static final ActionRunner INSTANCE = new ActionRunner();

   @Override
   public final void call() {
      MusicAggregateAct.releaseAudio();
   }
}
