/*
 * Deferred task whose call returns whatever the moments text screen's static source loader
 * produces for the captured screen.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsSimpleTextAct;

public final class MomentsTextCallable implements ResultCallable4 {
    private final MomentsSimpleTextAct textAct;

    public MomentsTextCallable(MomentsSimpleTextAct textAct) {
        this.textAct = textAct;
    }

    @Override
    public final Object call() {
        return MomentsSimpleTextAct.loadMomentSource(this.textAct);
    }
}
