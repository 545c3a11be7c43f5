/*
 * Casts each value to Moment and passes it, with the captured activity, to MusicAggregateAct's
 * static removeSong.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

public final class ResultHandler2 implements Action1 {
   private final MusicAggregateAct activity;

   public ResultHandler2(MusicAggregateAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      MusicAggregateAct.removeSong(this.activity, (Moment)value);
   }
}
