package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.growth.superlikeable.SuperlikeableAct;

import rx.functions.Action0;

/** Makes the user of a cell the adapter's current one, whom a super like after a new photo goes to. */
public final class SuperlikeItemAction implements Action0 {

    private final SuperlikeableAct.SuperlikeAdapter adapter;
    private final Pair<UserProfile7, LikeResult> pair;
    private final int position;

    public SuperlikeItemAction(SuperlikeableAct.SuperlikeAdapter adapter, Pair<UserProfile7, LikeResult> pair, int position) {
        this.adapter = adapter;
        this.pair = pair;
        this.position = position;
    }

    @Override
    public void call() {
        adapter.currentUser = pair.first;
        adapter.currentIndex = position;
    }
}
