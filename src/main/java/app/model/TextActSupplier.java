/*
 * ResultCallable4 whose call returns what MomentsInProfileTextAct.buildMomentSource produces for
 * the captured activity, so that work runs only when call is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileTextAct;

public final class TextActSupplier implements ResultCallable4 {
    private final MomentsInProfileTextAct activity;

    public TextActSupplier(MomentsInProfileTextAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        return MomentsInProfileTextAct.buildMomentSource(activity);
    }
    
}
