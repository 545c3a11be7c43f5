/*
 * Runnable that shows a card on the home fragment and, for video media, starts the player. Its
 * Triple must hold the ProfileCardView in first and the NewHomeFrag in third, or the casts in run
 * throw.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

final class HomeFragUpdateTask implements Runnable {

    private final ProfileToHomeTransition host;
    private final Triple fragAndActivity;
    private final Media action;
    private final VideoPlayerView sound;

    @Override
    public final void run() {
        final Triple fragAndActivity = this.fragAndActivity;
        final Media action = this.action;
        VideoPlayerView sound = this.sound;
        ProfileToHomeTransition.showCard((NewHomeFrag) fragAndActivity.third, (ProfileCardView) fragAndActivity.first, action);
        // Playback starts only when the media is a VideoInfo2 and
        // ErrorLogger2.isReportingEnabled() returns true, and only after showCard has returned.
        if ((action instanceof VideoInfo2) && ErrorLogger2.isReportingEnabled()) {
            sound.play();
        }
    }

    public HomeFragUpdateTask(ProfileToHomeTransition host, Triple fragAndActivity, Media action, VideoPlayerView sound) {
        this.host = host;
        this.fragAndActivity = fragAndActivity;
        this.action = action;
        this.sound = sound;
    }
}
