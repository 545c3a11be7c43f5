package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import rx.Observable;
import rx.functions.Func0;

/**
 * Supplies the moments the preview screen pages through.
 */
public final class MomentsSourceSupplier implements Func0<Observable> {
    private final MomentsInProfilePreviewAct act;

    public MomentsSourceSupplier(MomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final Observable call() {
        return MomentsInProfilePreviewAct.buildMomentsSource(act);
    }
}
