/*
 * Per-frame listener that keeps equal left and right padding on a video view while a scale
 * animation runs.
 */
package app.model;

import android.animation.ValueAnimator;

final class PaddingUpdateListener5 implements ValueAnimator.AnimatorUpdateListener {
  private final int maxPadding;

  private final VideoPlayerView target;

  public PaddingUpdateListener5(final int maxPadding, final VideoPlayerView target) {
    this.maxPadding = maxPadding;
    this.target = target;
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator arg) {
    final int maxPadding = this.maxPadding;
    final VideoPlayerView target = this.target;
    // Padding grows with the animation fraction and is divided by the current animated value, e.g.
    // 40 × 0.5 / 2.0 = 10 px on each side; the animated value must be a Float or the cast fails.
    final int paddH =
        (int) (maxPadding * arg.getAnimatedFraction() / ((Float) arg.getAnimatedValue()).floatValue());
    target.setPadding(paddH, 0, paddH, 0);
  }
}
