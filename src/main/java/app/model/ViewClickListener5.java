/*
 * Click listener that forwards each clicked view, with the host it holds, to
 * MomentFeedItemView2.onViewClick.
 */
package app.model;

import android.view.View;

final class ViewClickListener5 implements View.OnClickListener {
  private final MomentFeedItemView2 host;

  public ViewClickListener5(MomentFeedItemView2 host) {
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    MomentFeedItemView2.onViewClick(this.host, view);
  }
}
