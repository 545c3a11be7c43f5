/*
 * Removes the media item whose view was clicked. It finds that view's adapter position in the
 * fragment's RecyclerView, removes the entry at that position from holder.items, then notifies the
 * adapter of the change.
 */
package app.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.p1.mobile.putong.ui.report.ReportDescriptionFrag;

final class RemoveImageCallback implements Dialog2.ListItemCallback {
  private final ReportDescriptionFrag.MediaAdapter holder;
  private final View itemView;

  @Override
  public final void onItemSelected(Dialog2 dialog, View anchor, int position,
                                   CharSequence item) {
    final ReportDescriptionFrag.MediaAdapter holder = this.holder;
    final View itemView = this.itemView;
    final RecyclerView recyclerView = holder.frag.recyclerView;
    final View containingView = recyclerView.findContainingItemView(itemView);
    final int adapterPosition = (containingView == null ? null
        : recyclerView.getChildViewHolder(containingView)).getAdapterPosition();
    holder.items.remove(adapterPosition);
    // Position 7 is reported with notifyItemChanged rather than notifyItemRemoved, so the adapter
    // rebinds the row at position 7 instead of animating a removal there.
    if (adapterPosition == 7) {
      holder.notifyItemChanged(7);
    }
    else {
      holder.notifyItemRemoved(adapterPosition);
    }
  }

  public RemoveImageCallback(ReportDescriptionFrag.MediaAdapter holder, View itemView) {
    this.holder = holder;
    this.itemView = itemView;
  }
}
