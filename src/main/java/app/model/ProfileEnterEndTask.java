/*
 * End action for the profile enter animation: it posts a PlayIfAllowedTask for the player through
 * Act.post, then runs the fragment's hideHintTask right away; pair.second must be a ProfileFrag.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

final class ProfileEnterEndTask implements Runnable {
    private final Pair3 pair;
    private final VideoPlayerView fragment;

    @Override
    public final void run() {
        Act.post(new PlayIfAllowedTask(this.fragment));
        ((ProfileFrag) this.pair.second).hideHintTask.run();
    }

    public ProfileEnterEndTask(Pair3 pair, VideoPlayerView fragment) {
        super();
        this.pair = pair;
        this.fragment = fragment;
    }
}
