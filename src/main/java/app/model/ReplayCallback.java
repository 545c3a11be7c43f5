/*
 * Callback run from the video control bar that calls trackMomentClick, then openLiveRoom for a
 * moment with a live room, or openMomentDetail at index 0.
 */
package app.model;

final class ReplayCallback implements VoidCallback2 {
  private final VideoCell cell;
  public ReplayCallback(VideoCell videoCell)
  {
    this.cell = videoCell;
  }
  @Override
  public final void call() {
    cell.trackMomentClick();
    if (cell.moment.hasLiveRoom) {
      cell.openLiveRoom(cell.moment.live);
    } else {
      cell.openMomentDetail(0);
    }
  }
}
