/*
 * End action of the enter animation built in ProfileTransition2. It restores the top card to the
 * chosen media and shows the bottom tabs, then may start the card's video. startTime is the
 * elapsedRealtime captured just before that animation was built.
 */
package app.model;

import android.os.SystemClock;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

final class DelayedCardFinish implements Runnable {
    private final ProfileTransition2 owner;
    private final long startTime;
    private final Triple pair;
    private final Media card;

    public void run() {
        // Animation ended within 30 ms: also apply the card state through UiHandler.
        if (SystemClock.elapsedRealtime() - startTime < 30) {
            UiHandler.post(new ApplyCardStateRunnable(owner, pair, card));
        }
        // This runs on every call, so a run that ends in under 30 ms applies the state here and
        // then again from UiHandler.
        ProfileTransition2.applyCardState((NewHomeFrag) pair.third, (ProfileCardView) pair.first, card);
        MediaPlayerView player = ((ProfileCardView) pair.first).cardItemView;
        // A null cardItemView skips playback. Only a VideoInfo2 media gets a posted play call, and
        // only while ErrorLogger2.isEnabled() returns true.
        boolean is = player != null && player.media instanceof VideoInfo2;
        if (is && ErrorLogger2.isEnabled()) {
            player.post(new PlayVideoRunnable(player));
        }
    }

    public DelayedCardFinish(ProfileTransition2 owner, long startTime, Triple pair, Media card) {
        this.owner = owner;
        this.startTime = startTime;
        this.pair = pair;
        this.card = card;
    }
}
