/*
 * Continues camera verification once the camera resources have loaded. It opens the verification
 * page only if the download dialog is still showing, dismissing it first. A dialog the user
 * already cancelled therefore ends the flow.
 */
package app.model;

import android.app.Dialog;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;

final class ResourceDownloadCallback implements dWB {

    private final Dialog dialog;

    private final Act activity;
    private final Frag fragment;

    private final String source;

    public ResourceDownloadCallback(final Dialog dialog, final Act act, final Frag frag, final String s) {
        this.dialog = dialog;
        this.activity = act;
        this.fragment = frag;
        this.source = s;
    }

    @Override
    public final void call(final Object o) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
            FaceVerifyHelper.openCameraVerification(this.activity, this.fragment, this.source);
        }
    }
}
