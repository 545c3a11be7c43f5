package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import rx.Observable;
import rx.functions.Func0;

/**
 * Supplies the profile shown in the moments header.
 */
public final class HeaderSource implements Func0<Observable> {
    private final MomentsInProfileAct act;

    public HeaderSource(MomentsInProfileAct act) {
        this.act = act;
    }

    @Override
    public final Observable call() {
        return MomentsInProfileAct.userFlow(act);
    }
}
