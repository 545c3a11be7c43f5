/*
 * Toggles the block state of a post's author. block holds the current state, so the request asks
 * for !block; for example, false becomes a block request.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.Observable;

final class ToggleBlockAction implements VoidCallback2 {

    private final Act act;

    private final Moment post;

    private final boolean block;

    @Override
    public final void call() {
        Act act = this.act;
        Moment post = this.post;
        boolean z = this.block;
        act.showProgress(2131690204, true);
        Observable blockResult = PutongApp.userSession.relations.setBlocked(post.userId, !z);
        // On success, BlockResultCallback receives the old state, which it uses to choose its
        // toast and to publish the new state; errors go to ActCallback.
        blockResult.subscribe(new BlockResultCallback(act, z, post), new ActCallback(act));
    }

    public ToggleBlockAction(Act act, Moment post, boolean z) {

        this.act = act;
        this.post = post;
        this.block = z;
    }
}
