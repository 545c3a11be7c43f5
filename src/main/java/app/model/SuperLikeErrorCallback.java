/*
 * Shared, stateless error callback that casts the received object to Throwable and forwards it to
 * SuperLikeAct.onSpecialSuperLikeError.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

public final class SuperLikeErrorCallback implements ObjectCallback {

    public static final SuperLikeErrorCallback instance = new SuperLikeErrorCallback();

    public final void call(Object error) {
        SuperLikeAct.onSpecialSuperLikeError((Throwable) error);
    }
}
