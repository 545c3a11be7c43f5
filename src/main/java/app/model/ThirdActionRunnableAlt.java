/*
 * Runnable that passes the held BadgeAnimator's iconView to BadgeAnimator.resetViews each time it
 * runs.
 */
package app.model;

final class ThirdActionRunnableAlt implements Runnable {
    private final BadgeAnimator badgeAnimator;

    @Override
    public final void run() {
        BadgeAnimator.resetViews(this.badgeAnimator.iconView);
    }

    public ThirdActionRunnableAlt(BadgeAnimator badgeAnimator) {
        this.badgeAnimator = badgeAnimator;
    }
}
