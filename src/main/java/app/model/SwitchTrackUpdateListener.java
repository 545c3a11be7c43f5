/*
 * Animator listener that passes each frame of a track animation, together with its button, to
 * VSwitchButton.onTrackAnimationUpdate.
 */
package app.model;

import android.animation.ValueAnimator;

import v.VSwitchButton;

public final class SwitchTrackUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final VSwitchButton button;

    public final void onAnimationUpdate(ValueAnimator it) {
        VSwitchButton.onTrackAnimationUpdate(button, it);
    }

    public SwitchTrackUpdateListener(VSwitchButton button) {
        this.button = button;
    }
}
