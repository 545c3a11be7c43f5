/*
 * Click listener that forwards each click and its View, with the owner captured at construction,
 * to MomentsBanner2.onClickView.
 */
package app.model;

import android.view.View;

final class ClickBridge implements View.OnClickListener {

  private final MomentsBanner2 owner;

  public ClickBridge(MomentsBanner2 owner) {
	 this.owner = owner;
  }

  public final void onClick(View view) {
	 MomentsBanner2.onClickView(this.owner, view);
  }
}
