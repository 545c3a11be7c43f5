/*
 * Click handler bound to one moment: each tap passes that moment and the owning card's like icon
 * to MomentCardView.toggleLike with true.
 */
package app.model;

import android.view.View;

final class CountClickListener implements View.OnClickListener {
  private final MomentItemView3 owner;
  private final Moment moment;

  public CountClickListener(MomentItemView3 owner, Moment moment) {
    this.owner = owner;
    this.moment = moment;
  }

  @Override
  public final void onClick(View v) {
    MomentCardView.toggleLike(this.moment, this.owner.likeIcon, true);
  }
}
