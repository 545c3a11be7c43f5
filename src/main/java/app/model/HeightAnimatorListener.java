/*
 * Drives the collapse animation that PostMomentView.collapseHeight starts: on each frame it writes
 * the animated integer into the view's layout height.
 */
package app.model;

import android.animation.ValueAnimator;

final class HeightAnimatorListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    public HeightAnimatorListener(PostMomentView postmomentview)
    {
        postView = postmomentview;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        postView.getLayoutParams().height = ((Integer)valueanimator.getAnimatedValue()).intValue();
        // Changing the layout params alone does not re-measure the view, so requestLayout is what
        // makes each new height appear.
        postView.requestLayout();
    }

    private final PostMomentView postView;
}
