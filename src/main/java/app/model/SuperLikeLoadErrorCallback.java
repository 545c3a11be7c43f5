/*
 * Stateless shared Action1 that casts each value to Throwable for
 * WhoSuperLikeMeAct.handleLoadError.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.WhoSuperLikeMeAct;

public final class SuperLikeLoadErrorCallback implements Action1 {
    public static final SuperLikeLoadErrorCallback INSTANCE = new SuperLikeLoadErrorCallback();

    @Override
    public void call(Object data) {
        WhoSuperLikeMeAct.handleLoadError((Throwable) data);
    }
}
