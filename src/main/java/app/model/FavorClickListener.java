/*
 * Hands each click, with the clicked view, to the captured activity's instance method
 * onFavorClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

public final class FavorClickListener implements View.OnClickListener {
   private final MusicAggregateAct activity;

   public FavorClickListener(MusicAggregateAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.onFavorClick(view);
   }
}
