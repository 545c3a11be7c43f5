package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import rx.functions.Action1;

/**
 * Hands loaded moments to the list.
 */
public final class MomentsCallback implements Action1<ResultHolder> {
    private final MomentsInProfileAct act;

    public MomentsCallback(MomentsInProfileAct act) {
        this.act = act;
    }

    @Override
    public final void call(ResultHolder holder) {
        MomentsInProfileAct.setMoments(act, holder);
    }
}
