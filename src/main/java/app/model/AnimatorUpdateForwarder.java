/*
 * Relays every ValueAnimator frame to the static ExpandingBubbleLayout.handleAnimatorUpdate,
 * together with the layout captured at construction, so that static method updates this instance.
 */
package app.model;

import android.animation.ValueAnimator;

final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    private final ExpandingBubbleLayout owner;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ExpandingBubbleLayout.handleAnimatorUpdate(this.owner, animator);
    }

    public AnimatorUpdateForwarder(ExpandingBubbleLayout owner) {
        this.owner = owner;
    }
}
