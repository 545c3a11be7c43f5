/*
 * Action1 that casts each emitted value to Integer and passes it with the held activity to
 * WhoSuperLikeMeAct.setTotalCount.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.WhoSuperLikeMeAct;

public final class SuperLikeCountCallback implements Action1 {
    private final WhoSuperLikeMeAct activity;

    public SuperLikeCountCallback(WhoSuperLikeMeAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object data) {
        WhoSuperLikeMeAct.setTotalCount(activity, (Integer) data);
    }
}
