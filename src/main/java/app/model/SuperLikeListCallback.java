/*
 * Action1 that passes each emitted list, as a raw List, with the held activity to
 * WhoSuperLikeMeAct.onPageLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.WhoSuperLikeMeAct;

import java.util.List;

public final class SuperLikeListCallback implements Action1 {
    private final WhoSuperLikeMeAct activity;

    public SuperLikeListCallback(WhoSuperLikeMeAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object data) {
        WhoSuperLikeMeAct.onPageLoaded(activity, (List) data);
    }
}
