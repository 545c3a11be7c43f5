/*
 * Animator update listener that sets equal left and right padding on one player view, shrinking
 * from the given padding to zero over the animation.
 */
package app.model;

import android.animation.ValueAnimator;

final class PaddingUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
   private final int padding;
   private final MediaPlayerView view;

   public PaddingUpdateListener2(int padding, MediaPlayerView view) {
      this.padding = padding;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      int padding = this.padding;
      MediaPlayerView view = this.view;
      // Shrink the horizontal padding as the animation progresses, compensating for the current scale
      int i = (int)((1.0f - valueAnimator.getAnimatedFraction()) * padding / (Float)valueAnimator.getAnimatedValue());
      // Example: padding 75, fraction 0.5 and an animated scale of 0.5 give 0.5*75/0.5 = 75, and
      // at fraction 1 the padding is 0. The animated value must be a Float.
      view.setPadding(i, 0, i, 0);
   }
}
