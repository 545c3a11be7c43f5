package app.model;

import android.view.View;

/**
 * Dialog item callback that keeps the moment captured at creation, so every selection acts on that
 * moment.
 */
final class PopupItemClickListener implements CustomDialog.ListItemCallback {
  private final Moment moment;
  private final MomentFeedItemView2 host;

  public PopupItemClickListener(MomentFeedItemView2 host, Moment moment) {
    this.host = host;
    this.moment = moment;
  }

  @Override
  public final void onSelected(CustomDialog dialog, View view, int position, CharSequence text) {
    MomentFeedItemView2.onPopupItemClick(this.host, this.moment, dialog, view, position, text);
  }
}
