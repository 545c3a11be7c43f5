/*
 * Runs as the end action of ProfileGiftTransition's exit animator. It passes a GiftPlayRunnable2
 * for the page view to Act.post, then runs the ProfileFrag's hideHintTask.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

final class AnimationEndRunnable implements Runnable {
    private final Pair3 pair;
    private final VideoPlayerView fragment;

    public AnimationEndRunnable(Pair3 pair, VideoPlayerView fragment) {
        this.pair = pair;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Pair3 profileFrag = this.pair;
        final VideoPlayerView videoPlayerView = this.fragment;
        Act.post(new GiftPlayRunnable2(videoPlayerView));
        ((ProfileFrag) profileFrag.second).hideHintTask.run();
    }
}
