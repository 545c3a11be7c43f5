/*
 * Stateless shared Action1 that casts each value to Throwable for
 * WhoSuperLikeMeAct.handleLikeError.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.WhoSuperLikeMeAct;

public final class SuperLikeErrorCallback2 implements Action1 {
    public static final SuperLikeErrorCallback2 INSTANCE = new SuperLikeErrorCallback2();

    @Override
    public void call(Object data) {
        WhoSuperLikeMeAct.handleLikeError((Throwable) data);
    }
}
