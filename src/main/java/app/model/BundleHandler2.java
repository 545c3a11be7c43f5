/*
 * Casts each emitted value to Bundle and passes it, with the captured activity, to
 * MomentDetailAct.setupViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

public final class BundleHandler2 implements Action1 {
    private final MomentDetailAct activity;

    public BundleHandler2(MomentDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        MomentDetailAct.setupViews(this.activity, (Bundle) o);
    }
}
