/*
 * ResultCallable4 returning MomentsInProfileTextAct.getMoment for the captured activity each time
 * call is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileTextAct;

public final class TextActValueSupplier implements ResultCallable4 {
    private final MomentsInProfileTextAct activity;

    public TextActValueSupplier(MomentsInProfileTextAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        return MomentsInProfileTextAct.getMoment(activity);
    }

}
