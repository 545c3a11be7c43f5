/*
 * Reports a row click to the owner adapter's listener with the row view, item and position
 * captured at build time; the listener is read per click, and null means no report.
 */
package app.model;

import android.view.View;

final class ItemClickListener12 implements View.OnClickListener {
  private final ItemListAdapter owner;
  private final View view;
  private final Object item;
  private final int position;

  public ItemClickListener12(ItemListAdapter adapter, View view, Object item, int index) {
    this.owner = adapter;
    this.view = view;
    this.item = item;
    this.position = index;
  }

  public final void onClick(View view) {
    if (this.owner.listener != null) {
      this.owner.listener.onItemClick(this.view, this.item, this.position);
    }

  }
}
