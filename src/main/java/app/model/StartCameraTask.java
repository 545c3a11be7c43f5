/*
 * Next step on the non-Momo verification path. It shows the fetching indicator, then requests the
 * camera permission again with ActVoidCallback as the follow-up.
 */
package app.model;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;

final class StartCameraTask implements Runnable {

    private final Act activity;

    public StartCameraTask(final Act act) {
        this.activity = act;
    }

    @Override
    public final void run() {
        this.activity.showLoading(R.string.FLAG_RESULT_FETCHING);
        PermissionChecker.requestPermissions(this.activity, false, true, new ActVoidCallback(this.activity), null, "android.permission.CAMERA");
    }
}
