/*
 * Update listener that, on each frame of its animator, sets equal left and right padding on a
 * VideoPlayerView, with zero top and bottom padding.
 */
package app.model;

import android.animation.ValueAnimator;

final class PaddingUpdateListener3
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{
    private final int padding;
    private final VideoPlayerView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        int i = padding;
        VideoPlayerView videoplayerview = view;
        // Padding grows with the animated fraction and is divided by the current animated value:
        // padding 40, fraction 0.5 and value 1.25 give 16.
        i = (int)(valueanimator.getAnimatedFraction() * i / (Float)valueanimator.getAnimatedValue());
        videoplayerview.setPadding(i, 0, i, 0);
    }

    public PaddingUpdateListener3(int i, VideoPlayerView videoplayerview)
    {
        padding = i;
        view = videoplayerview;
    }
}
