/*
 * Subscriber that receives a Bundle and passes it, with the held MomentDetailAct, to the
 * activity's static initFragment.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailAct;

public final class MomentDetailBundleAction implements Action1 {
    private final MomentDetailAct activity;

    public MomentDetailBundleAction(final MomentDetailAct activity) {
        this.activity = activity;
    }

    public final void call(final Object value) {
        MomentDetailAct.initFragment(this.activity, (Bundle)value);
    }
}
