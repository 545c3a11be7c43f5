/*
 * Animator update listener that passes each animated value to ProgressTrayView.updateStrokeShader
 * as an angle in degrees, then invalidates the view so the rebuilt border gradient is drawn.
 */
package app.model;

import android.animation.ValueAnimator;

final class TrayAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    private final ProgressTrayView ref;
    
    public TrayAnimatorListener(final ProgressTrayView ref) {
        this.ref = ref;
    }
    
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        this.ref.updateStrokeShader(Float.valueOf(String.valueOf(valueAnimator.getAnimatedValue())));
        this.ref.invalidate();
    }
}
