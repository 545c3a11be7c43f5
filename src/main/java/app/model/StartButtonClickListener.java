/*
 * Click listener holding a LiveRoomView that sends each start-button click to
 * LiveRoomView.onStartButtonClicked, which calls confirmEnd.
 */
package app.model;

import android.view.View;

final class StartButtonClickListener implements View.OnClickListener {
  private final LiveRoomView view;

  public StartButtonClickListener(LiveRoomView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    LiveRoomView.onStartButtonClicked(this.view, v);
  }
}
