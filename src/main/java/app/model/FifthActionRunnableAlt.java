/*
 * Runnable that passes the held BadgeAnimator's secondIconView to BadgeAnimator.resetViews each
 * time it runs.
 */
package app.model;

final class FifthActionRunnableAlt implements Runnable {
    private final BadgeAnimator badgeAnimator;

    @Override
    public final void run() {
        BadgeAnimator.resetViews(this.badgeAnimator.secondIconView);
    }

    public FifthActionRunnableAlt(BadgeAnimator badgeAnimator) {
        this.badgeAnimator = badgeAnimator;
    }
}
