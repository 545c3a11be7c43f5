/*
 * End action for a transition animator that hands a PlayAnimRunnableAlt, built around the stored
 * media view, to SuperLikeCollectionAct.postRunnable.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

final class AnimEndRunnableAlt implements Runnable {

    private final Pair3 transition;
    private final MediaPlayerView view;

    public AnimEndRunnableAlt(Pair3 transition, MediaPlayerView view) {
        this.transition = transition;
        this.view = view;
    }

    @Override
    public final void run() {
        SuperLikeCollectionAct.postRunnable(new PlayAnimRunnableAlt(this.view));
    }
}
