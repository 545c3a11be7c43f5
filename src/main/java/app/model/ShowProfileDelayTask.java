/*
 * Runnable that hands a ProfilePlayerShowTask for the same player and page data to
 * LikersAct.postTask, which adds one more posting hop before playback and the icon display.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

final class ShowProfileDelayTask implements Runnable {
    private final Pair3 pageData;
    private final MediaPlayerView player;

    public ShowProfileDelayTask(Pair3 pageData, MediaPlayerView player) {
        this.pageData = pageData;
        this.player = player;
    }

    @Override
    public final void run() {
        LikersAct.postTask(new ProfilePlayerShowTask(this.player, this.pageData));
    }
}
