/*
 * Opens MediaPickerAct from the report fragment with request code 0. It passes 8 minus the
 * adapter's current item count (5 when 3 items are present) and three false flags.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.report.ReportDescriptionFrag;

public final class MediaPickerClickListener implements View.OnClickListener {
  private final ReportDescriptionFrag.MediaAdapter holder;

  @Override
  public final void onClick(View view) {
    final ReportDescriptionFrag.MediaAdapter holder = this.holder;
    holder.frag.startActivityForResult(MediaPickerAct.createIntent(
        holder.frag.getHostActivity(), 8 - holder.items.size(), false, false, false), 0);
  }

  public MediaPickerClickListener(ReportDescriptionFrag.MediaAdapter holder) {
    this.holder = holder;
  }
}
