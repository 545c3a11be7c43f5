/*
 * Shared, stateless error callback that casts the received object to Throwable and passes it to
 * SuperLikeAct.onSuperLikeStateError.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

public final class ActErrorCallbackAlt implements ObjectCallback {

    public static final ActErrorCallbackAlt instance = new ActErrorCallbackAlt();

    public final void call(Object error) {
        SuperLikeAct.onSuperLikeStateError((Throwable) error);
    }
}
