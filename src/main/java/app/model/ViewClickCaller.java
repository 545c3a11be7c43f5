/*
 * Gives each non-null view passed to it a BaseCellClickListener tied to the owning
 * MomentContentView.
 */
package app.model;

import android.view.View;

final class ViewClickCaller implements ItemAction {
  private final MomentContentView owner;

  public ViewClickCaller(MomentContentView owner) {
    this.owner = owner;
  }

  public final void call(Object t) {
    View view = (View)t;
    if (view != null) {
      view.setOnClickListener(new BaseCellClickListener(owner));
    }
  }
}
