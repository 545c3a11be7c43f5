/*
 * Casts each emitted value to Boolean and hands it, with the stored activity, to
 * LikersAct.setLoading.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersBooleanConsumer implements Action1 {
    private final LikersAct activity;

    public LikersBooleanConsumer(LikersAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        LikersAct.setLoading(activity, (Boolean) value);
    }
}
