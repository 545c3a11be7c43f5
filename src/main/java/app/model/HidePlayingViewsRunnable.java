/*
 * Hides all five views of a PulseAnimationSet through ViewUtils.setShown and clears its isPlaying
 * flag, which isRunning reports. PulseAnimationSet.stop runs it after cancelling the animator.
 */
package app.model;

final class HidePlayingViewsRunnable implements Runnable {
    private final PulseAnimationSet animation;

    @Override
    public final void run() {
        ViewUtils.setShown(this.animation.primaryView, false);
        ViewUtils.setShown(this.animation.secondaryView, false);
        ViewUtils.setShown(this.animation.tertiaryView, false);
        ViewUtils.setShown(this.animation.quaternaryView, false);
        ViewUtils.setShown(this.animation.quinaryView, false);
        this.animation.isPlaying = false;
    }

    public HidePlayingViewsRunnable(PulseAnimationSet animation) {
        this.animation = animation;
    }
}
