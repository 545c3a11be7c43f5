/*
 * Runnable that passes the held BadgeAnimator's fourthIconView to BadgeAnimator.resetViews when it
 * runs.
 */
package app.model;

final class PrimaryActionRunnable implements Runnable {
    private final BadgeAnimator badgeAnimator;

    @Override
    public final void run() {
        BadgeAnimator.resetViews(this.badgeAnimator.fourthIconView);
    }

    public PrimaryActionRunnable(BadgeAnimator badgeAnimator) {
        this.badgeAnimator = badgeAnimator;
    }
}
