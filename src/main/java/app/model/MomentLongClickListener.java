/*
 * Forwards each long click to the owner's handleLongClick and returns its result, which tells
 * Android whether the click was consumed.
 */
package app.model;

import android.view.View;

final class MomentLongClickListener implements View.OnLongClickListener {
  private final MomentLongClickHandler owner;

  public MomentLongClickListener(MomentLongClickHandler owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onLongClick(View view) {
    return owner.handleLongClick(view);
  }
}
