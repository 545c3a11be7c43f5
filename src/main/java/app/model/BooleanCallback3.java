/*
 * Forwards a Boolean delivered through call to MomentsInProfileAct.setMomentsChanged for the
 * captured activity; any other value type fails the cast with ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

import app.model.dWB;

public final class BooleanCallback3 implements dWB {
    private final MomentsInProfileAct activity;

    public BooleanCallback3(MomentsInProfileAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        MomentsInProfileAct.setMomentsChanged(activity, (Boolean) value);
    }
    
}
