/*
 * Casts the value received by call to Pair3 and passes it with the captured activity to
 * MomentsInProfileTextAct.bindMoment.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileTextAct;

import app.model.dWB;

public final class TextActResultCallback implements dWB {
    private final MomentsInProfileTextAct activity;

    public TextActResultCallback(MomentsInProfileTextAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        MomentsInProfileTextAct.bindMoment(activity, (Pair3) value);
    }
    
}
