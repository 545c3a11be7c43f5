package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import rx.Observable;
import rx.functions.Func0;

/**
 * Supplies the like records of the previewed user.
 */
public final class LikesSourceSupplier implements Func0<Observable> {
    private final MomentsInProfilePreviewAct act;

    public LikesSourceSupplier(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final Observable call() {
        return MomentsInProfilePreviewAct.buildLikesSource(act);
    }
}
