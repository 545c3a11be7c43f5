/*
 * Item callback for a Dialog2 list that forwards the selection, with the dialog, view, position
 * and item text, to MomentFeedItemView2.onPopupItemClick for the host view and moment given at
 * construction.
 */
package app.model;

import android.view.View;

final class PopupItemClickListener implements Dialog2.ListItemCallback {
  private final Moment moment;
  private final MomentFeedItemView2 host;

  public PopupItemClickListener(MomentFeedItemView2 host, Moment moment) {
    this.host = host;
    this.moment = moment;
  }

  @Override
  public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
    MomentFeedItemView2.onPopupItemClick(this.host, this.moment, dialog, view, position, text);
  }
}
