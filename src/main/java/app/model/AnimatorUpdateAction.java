/*
 * Forwards each frame of a ValueAnimator to MainSwitchView's static access$10800, together with
 * the owning view, so that view can react to every animation update.
 */
package app.model;

import android.animation.ValueAnimator;

final class AnimatorUpdateAction implements ValueAnimator.AnimatorUpdateListener {
    private final MainSwitchView owner;

    public AnimatorUpdateAction(MainSwitchView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MainSwitchView.access$10800(owner, valueAnimator);
    }
}
