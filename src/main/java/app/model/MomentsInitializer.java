package app.model;

import android.os.Bundle;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import rx.functions.Action1;

/**
 * Sets up the moments screen's views on create.
 */
public final class MomentsInitializer implements Action1<Bundle> {
    private final MomentsInProfileAct act;

    public MomentsInitializer(MomentsInProfileAct act) {
        this.act = act;
    }

    @Override
    public final void call(Bundle bundle) {
        MomentsInProfileAct.initViews(act, bundle);
    }
}
