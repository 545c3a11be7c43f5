/*
 * Supplier whose call returns the result of MomentDetailAct.fetchOwnerAvatar for the activity
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

public final class DetailTitleSupplier implements ResultCallable4 {
    private final MomentDetailAct activity;

    public DetailTitleSupplier(MomentDetailAct activity) {
        this.activity = activity;
    }

    public final Object call() {
        return MomentDetailAct.fetchOwnerAvatar(this.activity);
    }
}
