/*
 * Handles a click on a report media item by showing a Dialog2 list with a single entry, the
 * report_media_remove string, tied to the host activity's lifecycle. Picking that entry runs
 * RemoveImageCallback with the same adapter and item view, which removes that item from the
 * adapter.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.report.ReportDescriptionFrag;

public final class DeleteImageClickListener implements View.OnClickListener {
  private final ReportDescriptionFrag.MediaAdapter holder;
  private final View itemView;

  @Override
  public final void onClick(View view) {
    final ReportDescriptionFrag.MediaAdapter holder = this.holder;
    final View itemView = this.itemView;
    final Act hostActivity = holder.frag.getHostActivity();
    final Dialog2.Builder builder = new Dialog2.Builder(hostActivity);
    builder.lifecycleCallback = hostActivity;
    builder.setItemList(CollectionUtils
        .arrayListOf(new String[]{holder.frag.getString(R.string.report_media_remove)}))
        .setItemCallback(new RemoveImageCallback(holder, itemView)).buildAndShow();
  }

  public DeleteImageClickListener(ReportDescriptionFrag.MediaAdapter holder, View itemView) {
    this.holder = holder;
    this.itemView = itemView;
  }
}
