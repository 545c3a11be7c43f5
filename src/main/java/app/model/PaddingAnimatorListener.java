/*
 * Updates a VideoPlayerView's side padding on each frame of a ValueAnimator whose values are
 * Floats.
 */
package app.model;

import android.animation.ValueAnimator;

final class PaddingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   private final int width;
   private final VideoPlayerView view;

   public PaddingAnimatorListener(int width, VideoPlayerView view) {
      this.width = width;
      this.view = view;
   }

   public final void onAnimationUpdate(ValueAnimator animator) {
      int width = this.width;
      VideoPlayerView view = this.view;
      // Example: fraction 0.5, width 200 and animated value 2.0 give padding 50 on each side; the
      // int cast truncates toward zero.
      int padding = (int)(animator.getAnimatedFraction() * width / (Float)animator.getAnimatedValue());
      view.setPadding(padding, 0, padding, 0);
   }
}
