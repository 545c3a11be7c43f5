package app.model;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.p1.mobile.android.app.Act;

/**
 * Hands the pre-detect result to TaskScheduler, so onPreFinished does not run on the SDK's
 * callback thread.
 */
final class FaceVerifyHelper$1 implements PreCallback {

  FaceVerifyHelper$1(final Act act, final DetectCallback callback) {
    this.act = act;
    this.callback = callback;
  }

  private final Act act;

  private final DetectCallback callback;

  @Override
  public final void onPreFinish(
      final String s, final int i,
      final String s1) {
    TaskScheduler.post(
        new DetectRunnable(this.act, i, this.callback, s1,
            s));
  }

  static void onPreFinished(final Act act, final int i, final DetectCallback callback,
      final String s, final String s1) {
    act.hideLoading();
    // On success detection starts and the cache is cleared, so the used token is never handed to
    // preDetect again.
    if (i == 1000) {
      PutongApp.EventTracker
          .trackEvent(true, "avatarVerification_get_biztoken_success", false,
              new Object[0]);
      MegLiveManager.getInstance().startDetect(callback);
      FaceVerifyHelper.tokenCache.clear();
    } else {
      FaceVerifyHelper.logError("preCallback failed:" + i + ";" + s + ";" + s1 + ";userId:"
          + PutongApp.accountManager.getUserId(), null);
      PutongApp.EventTracker.logEvent("avatarVerification_get_biztoken_fail");
      ToastUtils.makeToast(act.getString(R.string.FLAG_TOKEN_FAIL)).show();
    }
  }

  /**
   * Nothing to do before pre-detection starts.
   */
  @Override
  public final void onPreStart() {
  }
}
