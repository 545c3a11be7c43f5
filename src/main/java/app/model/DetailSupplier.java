/*
 * Supplier whose call returns the result of MomentDetailAct.fetchUserInfo for the activity
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

public final class DetailSupplier implements ResultCallable4 {
    private final MomentDetailAct activity;

    public DetailSupplier(MomentDetailAct activity) {
        this.activity = activity;
    }

    public final Object call() {
        return MomentDetailAct.fetchUserInfo(this.activity);
    }
}
