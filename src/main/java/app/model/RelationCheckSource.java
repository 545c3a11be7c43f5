package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import rx.Observable;
import rx.functions.Func0;

/**
 * Supplies the relation check of the profile.
 */
public final class RelationCheckSource implements Func0<Observable> {
    private final MomentsInProfileAct act;

    public RelationCheckSource(MomentsInProfileAct act) {
        this.act = act;
    }

    @Override
    public final Observable call() {
        return MomentsInProfileAct.relationCheckFlow(act);
    }
}
