/*
 * Runnable that passes the held BadgeAnimator's thirdIconView to BadgeAnimator.resetViews each
 * time it runs.
 */
package app.model;

final class FourthActionRunnableAlt implements Runnable {
    private final BadgeAnimator badgeAnimator;

    @Override
    public final void run() {
        BadgeAnimator.resetViews(this.badgeAnimator.thirdIconView);
    }

    public FourthActionRunnableAlt(BadgeAnimator badgeAnimator) {
        this.badgeAnimator = badgeAnimator;
    }
}
