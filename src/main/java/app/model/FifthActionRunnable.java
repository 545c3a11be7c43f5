/*
 * Runnable that passes the held BadgeAnimator's secondIconView to BadgeAnimator.resetViews when it
 * runs.
 */
package app.model;

final class FifthActionRunnable implements Runnable {
    private final BadgeAnimator badgeAnimator;

    @Override
    public final void run() {
        BadgeAnimator.resetViews(this.badgeAnimator.secondIconView);
    }

    public FifthActionRunnable(BadgeAnimator badgeAnimator) {
        this.badgeAnimator = badgeAnimator;
    }
}
