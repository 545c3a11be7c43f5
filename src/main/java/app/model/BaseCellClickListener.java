/*
 * Forwards each click, with the clicked view, to MomentContentView.onCellClick for the cell given
 * at construction.
 */
package app.model;

import android.view.View;

final class BaseCellClickListener implements View.OnClickListener {
  private final MomentContentView cell;
  public BaseCellClickListener(MomentContentView mom)
  {
    this.cell = mom;
  }
  @Override
  public final void onClick(View v)
  {
    MomentContentView.onCellClick(cell, v);
  }
}
