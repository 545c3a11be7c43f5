/*
 * Delegates long clicks to the item view's showMomentMenu, whose boolean result tells Android
 * whether the click was consumed.
 */
package app.model;

import android.view.View;

public final class MomentItemLongClickListener implements View.OnLongClickListener {
  private final PhotoMomentItemView itemView;
  public MomentItemLongClickListener(PhotoMomentItemView itemView) {
    this.itemView = itemView;
  }
  @Override
  public final boolean onLongClick(View view) {
    return itemView.showMomentMenu(view);
  }
}
