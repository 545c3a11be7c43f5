/*
 * Success callback for the award request made by TaskRowView's check-in branch. On a reply with
 * meta code 200, it counts the awards whose isGet is set and shows the check-in popup with them.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class CheckinResultCallback implements Action1 {
  private final TaskRowView taskView;

  @Override
  public final void call(Object value) {
    TaskRowView taskView = this.taskView;
    AwardPayload creditPayload = (AwardPayload) value;
    if (creditPayload.meta.code == 200) {
      long p = CollectionUtils.countMatching(creditPayload.data.awards, PointsExtractor.INSTANCE);
      // For example, a count of 3 shows the popup. A count of 8 or more shows nothing, and so does
      // a host Act that is paused or not RESUMED.
      if (p < 8
          && !((Act) taskView.getContext()).isPaused()
          && ((Act) taskView.getContext()).getState().equals(EventType2.RESUMED)) {
        PopupDialogs.showCheckinPopup((Act) taskView.getContext(), creditPayload.data.awards, (int) p, NoOpErrorCallback.INSTANCE, false);
      }
    }
  }

  public CheckinResultCallback(TaskRowView taskView) {
    this.taskView = taskView;
  }
}
