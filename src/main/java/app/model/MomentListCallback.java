/*
 * Forwards a List delivered through call to MomentsInProfileAct.updateShareEntry for the captured
 * activity; the cast is to a raw List, so element types are not checked here.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

import java.util.List;

import app.model.dWB;

public final class MomentListCallback implements dWB {
    private final MomentsInProfileAct activity;

    public MomentListCallback(MomentsInProfileAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        MomentsInProfileAct.updateShareEntry(activity, (List) value);
    }
    
}
