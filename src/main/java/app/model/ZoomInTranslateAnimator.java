/*
 * Per-frame listener that slides a view from an offset back to rest while scaling it from 0.8 up
 * to 1. It reads the animator's value as a Float progress p, so the animator must produce Floats.
 */
package app.model;

import android.animation.ValueAnimator;
import android.view.View;

public final class ZoomInTranslateAnimator implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final int offsetX;
    private final int offsetY;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        View v = this.view;
        int mov = this.offsetX;
        int mov2 = this.offsetY;

        Object direct = animation.getAnimatedValue();
        float scale = (Float) direct;
        float inv = 1.0F - scale;
        // X is offsetX times (1 - p); offsetX 100 at p 0.25 gives 75, reaching 0 at p 1.
        v.setTranslationX((float) mov * inv);
        // vertical offset moves the opposite way
        v.setTranslationY((float) -mov2 * inv);
        float scaleFactor = scale * 0.19999999F;
        // Scale is 0.8 at p 0 and 1.0 at p 1, e.g. 0.9 at p 0.5.
        float targetScale = 0.8F + scaleFactor;
        v.setScaleX(targetScale);
        v.setScaleY(targetScale);
    }

    public ZoomInTranslateAnimator(View view, int offsetX, int offsetY) {
        this.view = view;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
