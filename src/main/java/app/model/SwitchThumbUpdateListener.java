/*
 * Animator listener that passes each frame of a thumb animation, together with its button, to
 * VSwitchButton.onThumbAnimationUpdate.
 */
package app.model;

import android.animation.ValueAnimator;

import v.VSwitchButton;

public final class SwitchThumbUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final VSwitchButton switchButton;

    public final void onAnimationUpdate(ValueAnimator it) {
        VSwitchButton.onThumbAnimationUpdate(switchButton, it);
    }

    public SwitchThumbUpdateListener(VSwitchButton switchButton) {
        this.switchButton = switchButton;
    }
}
