/*
 * When an animation ends, sets the shared state's progress to the value fixed at construction.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShimmerResetListener extends AnimatorListenerAdapter {

  final ShimmerState shimmerState;
  final float targetProgress;

  public ShimmerResetListener(ShimmerState shimmerState, float targetProgress) {
    this.shimmerState = shimmerState;
    this.targetProgress = targetProgress;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // A target of 0, or one above 1, makes ShimmerView.onDraw draw no band.
    this.shimmerState.progress = this.targetProgress;
  }
}
