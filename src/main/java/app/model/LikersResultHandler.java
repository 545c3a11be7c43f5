/*
 * A callback that casts each received value to SearchPreferences and passes it, with the held
 * activity, to LikersAct.handleResult. A value of another type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersResultHandler implements dWB {
    private final LikersAct likersAct;

    public LikersResultHandler(LikersAct likersAct) {
        this.likersAct = likersAct;
    }

    @Override
    public final void call(Object preferences) {
        LikersAct.handleResult(this.likersAct, (SearchPreferences) preferences);
    }
}
