/*
 * Opens MomentActivitiesAct for a result with request code 72, resolving the launching activity
 * from the item view's context; MomentsFeedItemView attaches this listener to its count row.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentActivitiesAct;

final class MomentActivitiesClickListener implements View.OnClickListener {
   private final MomentsFeedItemView itemView;

   public MomentActivitiesClickListener(MomentsFeedItemView itemView) {
      this.itemView = itemView;
   }

   @Override
   public final void onClick(View view) {
      // findAct unwraps ContextWrappers until it finds an Activity.
      itemView.findAct(itemView.getContext()).startActivityForResult(new Intent(itemView.findAct(itemView.getContext()), MomentActivitiesAct.class), 72);
   }
}
