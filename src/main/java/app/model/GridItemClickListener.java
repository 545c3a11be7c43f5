/*
 * Click handler for one grid slot that calls trackMomentClick, then hands moment.live to
 * openLiveRoom when the moment has a live room, or calls openMomentDetail with the stored slot
 * index.
 */
package app.model;

import android.view.View;

final class GridItemClickListener implements View.OnClickListener {
  private final PhotoGridCell cell;
  private final int index;
  public GridItemClickListener(PhotoGridCell photoGridCell, int index)
  {
    this.cell = photoGridCell;
    this.index = index;
  }
  @Override
  public final void onClick(View v) {
    cell.trackMomentClick();
    if (cell.moment.hasLiveRoom) {
      cell.openLiveRoom(cell.moment.live);
    } else {
      cell.openMomentDetail(index);
    }
  }
}
