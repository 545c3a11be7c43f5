/*
 * Shared, stateless error callback: it casts the received object to Throwable and forwards it to
 * SuperLikeAct.onSuperLikeError.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

public final class ActErrorCallback3 implements ObjectCallback {

    public static final ActErrorCallback3 instance = new ActErrorCallback3();

    public final void call(Object error) {
        SuperLikeAct.onSuperLikeError((Throwable) error);
    }
}
