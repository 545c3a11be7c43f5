/*
 * When run, schedules an AutoPlayRunnable for the stored player through LikersAct.runDelayed, then
 * runs the hideHintTask of the ProfileFrag held in pair.second.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import com.p1.mobile.putong.ui.vip.LikersAct;

final class LikersProfileRunnable implements Runnable {
    private final Pair3 pair;
    private final VideoPlayerView player;

    public LikersProfileRunnable(Pair3 pair, VideoPlayerView player) {
        this.pair = pair;
        this.player = player;
    }

    public final void run() {
        Pair3 pair = this.pair;
        VideoPlayerView player = this.player;

        // The hint task runs at once rather than after the delay; pair.second must be a
        // ProfileFrag or the cast fails.
        LikersAct.runDelayed(new AutoPlayRunnable(player));
        ((ProfileFrag) pair.second).hideHintTask.run();
    }
}
