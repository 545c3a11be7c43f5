/*
 * Animates a view's layout height from fromHeight to toHeight over the given duration, with an
 * optional Func4 called on every frame. willChangeBounds returns true because each frame rewrites
 * the layout height.
 */
package app.model;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {
    private final Func4<Float, Transformation, Integer, Integer, Object> callback;
    private final int fromHeight;
    private final int toHeight;
    private final View view;

    public ExpandAnimation(View view, int fromHeight, int toHeight, long duration, Func4<Float, Transformation, Integer, Integer, Object> callback) {
        this.view = view;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
        this.callback = callback;
        setDuration(duration);
    }

    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    public final boolean willChangeBounds() {
        return true;
    }

    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // The height is interpolated linearly and truncated: 0 to 200 at time 0.25 gives 50, and
        // 200 to 0 at 0.25 gives 150.
        int newHeight = (int) ((this.toHeight - this.fromHeight) * interpolatedTime + this.fromHeight);
        // The callback gets the progress, the Transformation and both heights before the new
        // height is applied, and its result is ignored.
        if (this.callback != null) {
            this.callback.call(Float.valueOf(interpolatedTime), t, Integer.valueOf(this.fromHeight), Integer.valueOf(this.toHeight));
        }
        // The view must already have layout params; it is forced VISIBLE on every frame so that a
        // hidden view shows while it grows.
        this.view.getLayoutParams().height = newHeight;
        this.view.setVisibility(View.VISIBLE);
        this.view.requestLayout();
    }
}
