package app.model;
import com.p1.mobile.putong.R;


final class StreamStartRunnable implements Runnable {
  private final LivePushController.PushCallback callback;

  public StreamStartRunnable(LivePushController.PushCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    LivePushController.PushCallback callback = this.callback;

    // Any exception while launching is caught and shown as the generic system-error toast.
    try {
      NotificationStyle.launch(callback.outer.view.fragment.getHostActivity());
    } catch (Exception e) {
      ToastUtil.showResource(R.string.EXCEPT_SYS);
    }
  }
}
