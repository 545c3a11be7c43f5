/*
 * End action of the exit transition: it hands a PlayRunnable for the captured video view to
 * Act.post, then runs the fragment's hideHintTask directly on the calling thread.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

final class ProfileTransitionRunnable implements Runnable {
    private final Pair3 pair;
    private final VideoPlayerView fragment;

    @Override
    public final void run() {
        Pair3 pair = this.pair;
        VideoPlayerView fragment = this.fragment;
        Act.post(new PlayRunnable(fragment));
        ((ProfileFrag) pair.second).hideHintTask.run();
    }

    public ProfileTransitionRunnable(Pair3 pair2, VideoPlayerView fragment2) {
        this.pair = pair2;
        this.fragment = fragment2;
    }
}
