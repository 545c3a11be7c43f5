/*
 * On a click on the row's deleteView, tells the action listener (if set) about the item with
 * position -1. It then starts the screen built by MusicAggregateAct.createIntent for that item.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

final class MoreClickListener implements View.OnClickListener {
   private final MusicItemView itemView;

   public MoreClickListener(MusicItemView itemView) {
      this.itemView = itemView;
   }

   @Override
   public final void onClick(View view) {
      if(this.itemView.actionListener != null) {
         this.itemView.actionListener.onItemSelected(this.itemView.item, -1);
      }

      ((Act)this.itemView.getContext()).startActivity(MusicAggregateAct.createIntent(this.itemView.getContext(), this.itemView.item));
   }
}
