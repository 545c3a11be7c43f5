/*
 * Callback that, when invoked, records one row's user, its SuperLikeView and its position as the
 * adapter's current selection.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.vip.specialsuperlike.WhoSuperLikeMeAct;

public final class SuperLikeStateSetter implements VoidCallback2 {
    private final WhoSuperLikeMeAct.WhoSuperLikeAdapter owner;
    private final Pair pair;
    private final SuperLikeView controller;
    private final int position;

    public SuperLikeStateSetter(WhoSuperLikeMeAct.WhoSuperLikeAdapter owner, Pair pair,
                         SuperLikeView controller, int position) {
        this.owner = owner;
        this.pair = pair;
        this.controller = controller;
        this.position = position;
    }

    @Override
    public void call() {
        // pair.first must be a UserProfile7. The cast runs before any field is written, so a bad
        // value throws and leaves all three fields unchanged.
        owner.selectedUser = (UserProfile7) pair.first;
        owner.selectedView = controller;
        owner.selectedPosition = position;
    }
}
