/*
 * Casts each value to a Bundle and hands it, with the captured activity, to MusicAggregateAct's
 * static initViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

public final class BundleHandler implements Action1 {
   private final MusicAggregateAct activity;

   public BundleHandler(MusicAggregateAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
      MusicAggregateAct.initViews(this.activity, (Bundle)value);
   }
}
