/*
 * Step that runs after permissions are requested. If the camera SDK resources are already loaded,
 * it opens the verification page directly; otherwise it waits for CameraSdkHelper.observeLoaded
 * behind a download dialog.
 */
package app.model;

import android.app.Dialog;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;

final class ResourceLoadAction implements dWz {

    private final Act activity;
    private final Frag fragment;

    private final String showFrom;

    public ResourceLoadAction(final Act act, final Frag frag, final String s) {
        this.activity = act;
        this.fragment = frag;
        this.showFrom = s;
    }

    @Override
    public final void call() {
        if (!CameraSdkHelper.loaded) {
            Dialog dialog = this.activity.createDialog(null, "正在下载相机资源", true, true);
            // The dialog can be cancelled by back or by an outside touch. ResourceDownloadCallback
            // then sees it not showing and does not open the page.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            dWe<DefaultHolder> we = CameraSdkHelper.observeLoaded();
            this.activity.observe(we, true).subscribe(new ResourceDownloadCallback(dialog, this.activity, this.fragment, this.showFrom));
            return;
        }
        FaceVerifyHelper.openCameraVerification(this.activity, this.fragment, this.showFrom);
    }
}
