/*
 * Calls NotificationStyle.launch with the controller's host activity; if that throws any
 * Exception, the EXCEPT_SYS toast is shown instead.
 */
package app.model;
import com.p1.mobile.putong.R;


final class StreamStartRunnable implements Runnable {
  private final LivePushController controller;

  public StreamStartRunnable(LivePushController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    LivePushController controller = this.controller;

    try {
      NotificationStyle.launch(controller.view.fragment.getHostActivity());
    } catch (Exception e) {
      ToastUtil.showResource(R.string.EXCEPT_SYS);
    }
  }
}
