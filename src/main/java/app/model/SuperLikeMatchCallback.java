/*
 * Success callback for a like: it marks the owner's pendingLike as matched and has the
 * SuperLikeAct context move it to the front.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

final class SuperLikeMatchCallback implements ObjectCallback {

    private final SuperLikeView owner;

    public SuperLikeMatchCallback(SuperLikeView owner) {
        this.owner = owner;
    }

    public final void call(Object result) {
        // pendingLike must be set by the time this runs, or this line throws.
        this.owner.pendingLike.second.state = ChatState.matched;
        ((SuperLikeAct) this.owner.getContext()).moveToFront((Pair) this.owner.pendingLike);
    }
}
