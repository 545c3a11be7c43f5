/*
 * Runnable that resumes a video in the player when auto-play is allowed, and then reveals the
 * profile fragment's bottom icon.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

final class ProfilePlayerShowTask implements Runnable {
    private final MediaPlayerView player;
    private final Pair3 pageData;

    public ProfilePlayerShowTask(MediaPlayerView player, Pair3 pageData) {
        this.player = player;
        this.pageData = pageData;
    }

    @Override
    public final void run() {
        MediaPlayerView player = this.player;
        Pair3 pageData = this.pageData;
        if (player.media instanceof VideoInfo2 && ErrorLogger2.canAutoPlay()) {
            player.play();
        }
        ((NewProfileOptFrag) pageData.second).bottomIcon.setVisibility(0);
    }
}
