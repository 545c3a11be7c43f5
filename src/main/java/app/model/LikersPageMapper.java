/*
 * Produces a value from each ResultHolder by calling LikersAct.buildLikersPage with the activity
 * captured at construction, and returns it.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersPageMapper implements Func1 {
    private final LikersAct activity;

    public LikersPageMapper(LikersAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object call(Object value) {
        return LikersAct.buildLikersPage(activity, (ResultHolder) value);
    }
}
