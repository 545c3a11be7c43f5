/*
 * Forwards each click, with the clicked view and the activity captured at construction, to
 * MusicAggregateAct's static onBackClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

public final class AggregateClickListener implements View.OnClickListener {
   private final MusicAggregateAct activity;

   public AggregateClickListener(MusicAggregateAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MusicAggregateAct.onBackClick(this.activity, view);
   }
}
