/*
 * Action that casts each value to a Bundle and passes it, with the held MusicCenterAct, to
 * MusicCenterAct.initViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

public final class BundleCallback implements Action1 {
   private final MusicCenterAct activity;

   public BundleCallback(MusicCenterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object bundle) {
      MusicCenterAct.initViews(this.activity, (Bundle)bundle);
   }
}
