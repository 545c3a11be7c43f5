package app.model;

import android.animation.ValueAnimator;

/**
 * Stores the animator's Float value as the drawable's progress and redraws it, so each frame moves
 * the band.
 */
final class ShimmerProgressListener implements ValueAnimator.AnimatorUpdateListener {

  private final RotatingShimmerDrawable drawable;

  public ShimmerProgressListener(RotatingShimmerDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    this.drawable.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
    this.drawable.invalidateSelf();
  }
}
