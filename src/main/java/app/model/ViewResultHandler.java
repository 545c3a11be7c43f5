/*
 * Action1 callback that casts each emitted value to View and passes it with its host to
 * MomentFeedItemView2.onViewResult.
 */
package app.model;

import android.view.View;

final class ViewResultHandler implements Action1 {
  private final MomentFeedItemView2 host;

  public ViewResultHandler(MomentFeedItemView2 host) {
    this.host = host;
  }

  @Override
  public final void call(Object view) {
    MomentFeedItemView2.onViewResult(this.host, (View)view);
  }
}
