/*
 * Casts the value received by call to DefaultHolder and hands it with the captured activity to
 * MomentsInProfileTextAct.onDismissEvent; other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileTextAct;

import app.model.dWB;

public final class TextActObjectCallback implements dWB {
    private final MomentsInProfileTextAct activity;

    public TextActObjectCallback(MomentsInProfileTextAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        MomentsInProfileTextAct.onDismissEvent(activity, (DefaultHolder) value);
    }
    
}
