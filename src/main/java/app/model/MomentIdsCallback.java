/*
 * Forwards an int array delivered through call to MomentsInProfileAct.setHeaderHeight for the
 * captured activity; another value type fails the cast with ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

import app.model.dWB;

public final class MomentIdsCallback implements dWB {
    private final MomentsInProfileAct activity;

    public MomentIdsCallback(MomentsInProfileAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        MomentsInProfileAct.setHeaderHeight(activity, (int[]) value);
    }
    
}
