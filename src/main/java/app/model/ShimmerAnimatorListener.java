/*
 * Copies the animator's current value into the shared state's progress, then forwards the frame to
 * the state's updateListener if one is set. The animated value must be a Float, or the cast fails.
 */
package app.model;

import android.animation.ValueAnimator;

public final class ShimmerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  private final ShimmerState shimmerState;

  public ShimmerAnimatorListener(ShimmerState shimmerState) {
    this.shimmerState = shimmerState;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    ShimmerState shimmerState = this.shimmerState;
    shimmerState.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
    // Stays null until a ShimmerView attaches and installs its listener.
    if (shimmerState.updateListener != null) {
      shimmerState.updateListener.onAnimationUpdate(valueAnimator);
    }
  }
}
