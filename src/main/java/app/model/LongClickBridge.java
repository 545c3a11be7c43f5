/*
 * Long-click listener returning the owner's onMomentLongClick result, so MomentsBanner2 decides
 * whether the long click counts as consumed.
 */
package app.model;

import android.view.View;

final class LongClickBridge implements View.OnLongClickListener {

  private final MomentsBanner2 owner;

  public LongClickBridge(MomentsBanner2 owner) {
	 this.owner = owner;
  }

  public final boolean onLongClick(View view) {
	 return this.owner.onMomentLongClick(view);
  }
}
