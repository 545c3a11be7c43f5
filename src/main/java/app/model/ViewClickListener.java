/*
 * Click listener that forwards each click, with the clicked view, to the wrapped LiveRoomView's
 * onRoomViewClick.
 */
package app.model;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {
   private final LiveRoomView liveRoomView;

   @Override
   public final void onClick(View view) {
      this.liveRoomView.onRoomViewClick(view);
   }

   public ViewClickListener(LiveRoomView liveRoomView) {
      this.liveRoomView = liveRoomView;
   }
}
