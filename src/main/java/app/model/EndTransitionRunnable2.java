/*
 * End action of the exit animator in PoiTransitionAnim. It does not play the video right away: it
 * passes a PlayIfVisibleRunnable2 for the player to PlacesListInPoiAct.runDeferred.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

final class EndTransitionRunnable2 implements Runnable {
    private final Pair3 pair;
    private final VideoPlayerView target;

    public EndTransitionRunnable2(Pair3 pair, VideoPlayerView target) {
        this.pair = pair;
        this.target = target;
    }

    @Override
    public final void run() {
        VideoPlayerView target = this.target;
        PlayIfVisibleRunnable2 task = new PlayIfVisibleRunnable2(target);
        PlacesListInPoiAct.runDeferred(task);
    }
}
