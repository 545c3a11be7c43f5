/*
 * Base for loading animations driven by one ValueAnimator running from 0 to 1. Each animation
 * update passes the value to the subclass's setProgress and then asks callback to invalidate.
 * Because of that, callback must be set before the animator runs.
 */
package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.dorviria.xscan.app.MAppContext;
import com.dorviria.xscan.utils.MUIUtils;

public abstract class LoadingDrawable2 {
    protected final Rect bounds = new Rect();
    Drawable.Callback callback;
    public float width;
    public float height;
    ValueAnimator animator;
    public long duration;
    final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public final void onAnimationUpdate(ValueAnimator animator) {
            LoadingDrawable2.this.setProgress(((Float) animator.getAnimatedValue()).floatValue());
            // Passes null as the drawable, and a null callback here throws on the first update.
            LoadingDrawable2.this.callback.invalidateDrawable(null);
        }
    };

    protected abstract void setProgress(float progress);

    protected abstract void setAlpha(int alpha);

    protected abstract void setColorFilter(ColorFilter cf);

    public LoadingDrawable2() {
        Context context = MAppContext.getContext();
        this.width = MUIUtils.getPixels(context, 56.0f);
        this.height = MUIUtils.getPixels(context, 56.0f);
        this.duration = 1333L;
        this.animator = ValueAnimator.ofFloat(0f, 1f);
        // A repeat count of -1 keeps the 0-to-1 sweep repeating without end, and the linear
        // interpolator makes progress grow evenly over time.
        this.animator.setRepeatCount(-1);
        this.animator.setRepeatMode(1);
        this.animator.setDuration(this.duration);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(updateListener);
    }

    protected void draw(Canvas canvas) {
    }

    final void setBounds(Rect rect) {
        // Copies the rectangle's coordinates, so later changes to rect do not affect bounds.
        this.bounds.set(rect);
    }

    final boolean isRunning() {
        return this.animator.isRunning();
    }

}
