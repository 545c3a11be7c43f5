/*
 * Click listener that forwards each click and its View, with the captured owner, to
 * MomentsBanner2.onClickViewAlt.
 */
package app.model;

import android.view.View;

final class ClickBridgeAlt implements View.OnClickListener {

  private final MomentsBanner2 owner;

  public ClickBridgeAlt(MomentsBanner2 owner) {
	 this.owner = owner;
  }

  public final void onClick(View view) {
	 MomentsBanner2.onClickViewAlt(this.owner, view);
  }
}
