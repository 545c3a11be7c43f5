/*
 * Invalidates the ShimmerView on each update so that onDraw runs again with the state's new
 * progress.
 */
package app.model;

import android.animation.ValueAnimator;

final class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  private final ShimmerView shimmerView;

  public ShimmerUpdateListener(ShimmerView shimmerView) {
    this.shimmerView = shimmerView;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    this.shimmerView.invalidate();
  }
}
