/*
 * Click listener that forwards each click, with the clicked view, to
 * MomentFeedItemView2.onActionClick for the host view it holds.
 */
package app.model;

import android.view.View;

final class ActionClickListener7 implements View.OnClickListener {
  private final MomentFeedItemView2 host;

  public ActionClickListener7(MomentFeedItemView2 host) {
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    MomentFeedItemView2.onActionClick(this.host, view);
  }
}
