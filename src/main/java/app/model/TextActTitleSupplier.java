/*
 * ResultCallable4 whose call returns MomentsInProfileTextAct.loadUserSource for the captured
 * activity, evaluated only when call runs, not at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileTextAct;

public final class TextActTitleSupplier implements ResultCallable4 {
    private final MomentsInProfileTextAct activity;

    public TextActTitleSupplier(MomentsInProfileTextAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        return MomentsInProfileTextAct.loadUserSource(activity);
    }
    
}
