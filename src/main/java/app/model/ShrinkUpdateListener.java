/*
 * Update listener for the shrink half of the bubble animation. It feeds the reversed fraction to
 * applyFraction, so tip and caption fade out as the height falls to min.
 */
package app.model;

import android.animation.ValueAnimator;

final class ShrinkUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    private final ExpandingBubbleLayout owner;

    public ShrinkUpdateListener(final ExpandingBubbleLayout owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation)
    {
        owner.applyFraction(1.0f - animation.getAnimatedFraction());
        owner.setHeight((Integer)animation.getAnimatedValue());
    }
}
