/*
 * Click listener that holds one MusicCenterAct and passes each click, with the clicked view, to
 * MusicCenterAct.onBackClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

public final class ActivityClickListener implements View.OnClickListener {
   private final MusicCenterAct activity;

   public ActivityClickListener(MusicCenterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MusicCenterAct.onBackClick(this.activity, view);
   }
}
