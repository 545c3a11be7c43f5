package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import rx.Observable;
import rx.functions.Func0;

/**
 * Supplies whether the previewed user is matched.
 */
public final class MatchesSourceSupplier implements Func0<Observable> {
    private final MomentsInProfilePreviewAct act;

    public MatchesSourceSupplier(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final Observable call() {
        return act.onceCreated(() -> MomentsInProfilePreviewAct.buildMatchesSource(act));
    }
}
