/*
 * Click handler whose every tap asks its MomentCardView2 owner to show the likes loading state.
 */
package app.model;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
  private final MomentCardView2 owner;

  public RefreshClickListener(MomentCardView2 owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    this.owner.showLikesLoading();
  }
}
