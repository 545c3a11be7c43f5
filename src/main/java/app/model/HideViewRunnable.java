/*
 * Runnable that hides the host's anchorView (visibility 4, INVISIBLE) if there is one, and only
 * when animate is true or savedTranslationY is not positive.
 */
package app.model;

public final class HideViewRunnable implements Runnable {
    private final ExpandAnimator host;
    private final boolean animate;

    @Override
    public final void run() {
        if (host.anchorView != null && (animate || (!(host.savedTranslationY > 0.0f)))) {
            host.anchorView.setVisibility(4);
        }
    }

    public HideViewRunnable(ExpandAnimator expandAnimator, boolean animate) {
        this.host = expandAnimator;
        this.animate = animate;
    }
}
