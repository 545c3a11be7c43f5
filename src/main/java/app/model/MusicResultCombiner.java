/*
 * Four-argument function that casts three lists and a string, in the order received, and returns
 * MusicCenterAct.pickList's result for them with the held activity.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

import java.util.List;

public final class MusicResultCombiner implements Func4 {
   private final MusicCenterAct activity;

   public MusicResultCombiner(MusicCenterAct activity) {
      this.activity = activity;
   }

   @Override
   public final Object call(Object first, Object second, Object third, Object text) {
      return MusicCenterAct.pickList(this.activity, (List)first, (List)second, (List)third, (String)text);
   }
}
