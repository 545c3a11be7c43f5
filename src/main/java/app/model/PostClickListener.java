/*
 * Click handler that passes the live data of the moment captured at bind time to the cell's
 * openLiveRoom, rather than reading the cell's current moment.
 */
package app.model;

import android.view.View;

final class PostClickListener implements View.OnClickListener {
  private final PhotoGridCell cell;
  private final Moment post;
  public PostClickListener(PhotoGridCell gridCell, Moment moment)
  {
    this.cell = gridCell;
    this.post = moment;
  }
  @Override
  public final void onClick(View v) {
    cell.openLiveRoom(post.live);
  }
}
