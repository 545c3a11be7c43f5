package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import rx.functions.Action1;

/**
 * Closes the screen when the relation check answers.
 */
public final class RelationCheckCallback implements Action1<Signal> {
    private final MomentsInProfileAct act;

    public RelationCheckCallback(MomentsInProfileAct act) {
        this.act = act;
    }

    @Override
    public final void call(Signal signal) {
        MomentsInProfileAct.finishOnResult(act, signal);
    }
}
