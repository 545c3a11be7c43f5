/*
 * Result callback that sets the owner's pendingLike state to matched, then asks the SuperLikeAct
 * context to move that pair to the front.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

public final class SuperLikeResultCallback implements ObjectCallback {

    private final SuperLikeView owner;

    public SuperLikeResultCallback(SuperLikeView owner) {
        this.owner = owner;
    }

    public final void call(Object result) {
        // pendingLike must be non-null here; the state is changed before moveToFront sees the
        // pair.
        this.owner.pendingLike.second.state = ChatState.matched;
        ((SuperLikeAct) this.owner.getContext()).moveToFront((Pair) this.owner.pendingLike);
    }
}
