/*
 * Forwards each click and its view, with the captured activity, to MusicAggregateAct's static
 * onCloseClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

public final class ShareClickListener2 implements View.OnClickListener {
   private final MusicAggregateAct activity;

   public ShareClickListener2(MusicAggregateAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MusicAggregateAct.onCloseClick(this.activity, view);
   }
}
