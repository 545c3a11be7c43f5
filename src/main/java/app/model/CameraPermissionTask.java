/*
 * Deferred step of camera verification. When run, it requests camera and external-storage
 * permissions again and passes the saved activity, fragment and source tag to ResourceLoadAction,
 * which opens the verification page or downloads resources first.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;

final class CameraPermissionTask implements Runnable {
    private final Act activity;
    private final Frag fragment;
    private final String showFrom;

    public CameraPermissionTask(final Act frag, final Frag frag2, final String s) {
        this.activity = frag;
        this.fragment = frag2;
        this.showFrom = s;
    }

    @Override
    public final void run() {
        PermissionChecker.requestPermissions(activity, false, true, new ResourceLoadAction(activity, fragment, showFrom), null, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
