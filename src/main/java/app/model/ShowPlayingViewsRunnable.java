/*
 * Shows all five views of a PulseAnimationSet through ViewUtils.setShown and sets its isPlaying
 * flag, so isRunning returns true. HidePlayingViewsRunnable reverses both steps.
 */
package app.model;

final class ShowPlayingViewsRunnable implements Runnable {
    private final PulseAnimationSet animation;

    @Override
    public final void run() {
        ViewUtils.setShown(this.animation.primaryView, true);
        ViewUtils.setShown(this.animation.secondaryView, true);
        ViewUtils.setShown(this.animation.tertiaryView, true);
        ViewUtils.setShown(this.animation.quaternaryView, true);
        ViewUtils.setShown(this.animation.quinaryView, true);
        this.animation.isPlaying = true;
    }

    public ShowPlayingViewsRunnable(PulseAnimationSet animation) {
        this.animation = animation;
    }
}
