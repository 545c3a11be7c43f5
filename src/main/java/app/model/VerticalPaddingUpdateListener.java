/*
 * Update listener that sets equal top and bottom padding on a VideoPlayerView each frame,
 * shrinking it to zero as the animation completes.
 */
package app.model;

import android.animation.ValueAnimator;

final class VerticalPaddingUpdateListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{
    private final int padding;
    private final VideoPlayerView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        int i = padding;
        VideoPlayerView videoplayerview = view;
        // (1 - fraction) times padding over the animated value: padding 30, fraction 0.25 and
        // value 1.5 give 15; at fraction 1 it is 0.
        int j = (int)((1.0F - valueanimator.getAnimatedFraction()) * i / (Float)valueanimator.getAnimatedValue());
        videoplayerview.setPadding(0, j, 0, j);
    }

    public VerticalPaddingUpdateListener(int i, VideoPlayerView videoplayerview)
    {
        padding = i;
        view = videoplayerview;
    }
}
