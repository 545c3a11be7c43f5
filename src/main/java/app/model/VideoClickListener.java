/*
 * Click handler for the replay reticle inside the player that calls trackMomentClick, then
 * openLiveRoom for a moment with a live room, or openMomentDetail at index 0.
 */
package app.model;

import android.view.View;

final class VideoClickListener implements View.OnClickListener {
  private final VideoCell cell;
  public VideoClickListener(VideoCell videoCell)
  {
    this.cell = videoCell;
  }
  @Override
  public final void onClick(View v) {
    cell.trackMomentClick();
    if (cell.moment.hasLiveRoom) {
      cell.openLiveRoom(cell.moment.live);
    } else {
      cell.openMomentDetail(0);
    }
  }
}
