/*
 * Click handler for a shared moment thumbnail: a moment with no media opens the text-only screen
 * with its id and author id, otherwise the feed preview opens at media index 0, started from the
 * owner view's context.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;
import com.p1.mobile.putong.ui.moments.MomentsSimpleTextAct;

final class MomentClickListener implements View.OnClickListener {
  private final MomentItemView2 owner;
  private final Moment moment;

  public MomentClickListener(MomentItemView2 owner, Moment moment) {
    this.owner = owner;
    this.moment = moment;
  }

  @Override
  public final void onClick(View view) {
    if (moment.media.size() == 0) {
      owner.getContext().startActivity(
          MomentsSimpleTextAct.getStartIntent(owner.getContext(), moment.id, moment.userId));
    } else {
      owner.getContext().startActivity(
          MomentsFeedPreviewAct.createIntent(owner.getContext(), moment.id, 0));
    }
  }
}
