/*
 * Maps each ResultHolder by returning LikersAct.mapLikersResult for it and the activity captured
 * at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersResultMapper implements Func1 {
    private final LikersAct activity;

    public LikersResultMapper(LikersAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object call(Object value) {
        return LikersAct.mapLikersResult(activity, (ResultHolder) value);
    }
}
