/*
 * End action of createCardAnimator's group: resets the card with visible true and plays its
 * VideoInfo2 media when ErrorLogger2 is enabled. When less than 30 ms passed, RestoreCardRunnable
 * repeats the reset later through UiHandler.
 */
package app.model;

import android.os.SystemClock;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

final class TransitionEndRunnable implements Runnable {
    private final CardToProfileTransition owner;
    private final long startTime;
    private final Triple targets;
    private final Media card;

    public TransitionEndRunnable(
            CardToProfileTransition owner,
            long startTime,
            Triple targets,
            Media card) {
        this.owner = owner;
        this.startTime = startTime;
        this.targets = targets;
        this.card = card;
    }

    @Override
    public final void run() {
        long delta = SystemClock.elapsedRealtime() - startTime;
        if (delta < 30L) {
            // The transition ended almost at once; reset the card once more later.
            UiHandler.post(new RestoreCardRunnable(owner, targets, card));
        }

        // visible true brings back the bottom tabs that HideCardRunnable hid.
        CardToProfileTransition.resetCard((NewHomeFrag) targets.third, (ProfileCardView) targets.first, card, true);

        final MediaPlayerView imgAniView = ((ProfileCardView) targets.first).cardItemView;

        if (imgAniView != null && imgAniView.media instanceof VideoInfo2
                && ErrorLogger2.isEnabled()) {
            imgAniView.post(new PlayAnimationRunnable(imgAniView));
        }

        // The opening animator faded this overlay to 0 under the same flag.
        if (UiExperiment.isVoiceSignature()) {
            ((ProfileCardView) targets.first).progressOverlay.setAlpha(1.0f);
        }
    }
}
