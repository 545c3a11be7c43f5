/*
 * End action for a transition animator: it posts a PlayAnimRunnable for the stored media view
 * through SuperLikeCollectionAct.postRunnable, and that runnable may start playback.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

final class AnimEndRunnable implements Runnable {

    private final Pair3 transition;
    private final MediaPlayerView view;

    public AnimEndRunnable(Pair3 transition, MediaPlayerView view) {
        this.transition = transition;
        this.view = view;
    }

    @Override
    public final void run() {
        SuperLikeCollectionAct.postRunnable(new PlayAnimRunnable(this.view));
    }
}
