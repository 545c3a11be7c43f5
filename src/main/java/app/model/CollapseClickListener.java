/*
 * Wraps a click listener so that each click first collapses the owning ExpandingPanel with
 * setExpanded(false), and only then runs the wrapped listener.
 */
package app.model;

import android.view.View;

final class CollapseClickListener implements View.OnClickListener {

  private final ExpandingPanel owner;
  private final View.OnClickListener listener;

  @Override
  public final void onClick(final View it) {
    owner.setExpanded(false);
    listener.onClick(it);
  }

  public CollapseClickListener(final ExpandingPanel owner,
                               final View.OnClickListener listener) {
    this.owner = owner;
    this.listener = listener;
  }
}
