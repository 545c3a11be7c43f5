/*
 * Adapts a renderer object to the Drawable and Animatable contracts so a view can host it as an
 * ordinary image. The renderer owns the animator, update listener, duration, size and drawing.
 * This class only wires the renderer's callback, toggles the animator, and forwards bounds, alpha
 * and color filter. Redraw requests from the renderer travel back through this drawable to
 * whatever callback the hosting view installed.
 */
package app.model;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

// A Drawable wrapper that uses the renderer for animated drawing.
public final class LoadingDrawable extends Drawable implements Animatable {
    private final LoadingDrawable2 renderer;

    public LoadingDrawable(LoadingDrawable2 r) {
        this.renderer = r;
        // Set once here, so the renderer's invalidate and schedule requests reach this drawable,
        // whose own callback is the host view set through setImageDrawable.
        this.renderer.callback = new Callback() {
            // Delegates invalidate/schedule/unschedule to this Drawable
            @Override
            public final void invalidateDrawable(Drawable who) {
                LoadingDrawable.this.invalidateSelf();
            }

            @Override
            public final void scheduleDrawable(Drawable who, Runnable what, long when) {
                LoadingDrawable.this.scheduleSelf(what, when);
            }

            @Override
            public final void unscheduleDrawable(Drawable who, Runnable what) {
                LoadingDrawable.this.unscheduleSelf(what);
            }
        };
    }

    @Override
    public final void start() {
        // Runs the renderer's animator indefinitely
        renderer.animator.addUpdateListener(renderer.updateListener);
        // -1 is ValueAnimator.INFINITE, so the cycle restarts until stop is called.
        renderer.animator.setRepeatCount(-1);
        renderer.animator.setDuration(renderer.duration);
        renderer.animator.start();
    }

    @Override
    public final void stop() {
        // The listener is removed before end(), so the jump to the final value that end() performs
        // does not push one last frame into the renderer.
        renderer.animator.removeUpdateListener(renderer.updateListener);
        renderer.animator.setRepeatCount(0);
        renderer.animator.setDuration(0L);
        renderer.animator.end();
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn until bounds arrive through onBoundsChange.
        if (!getBounds().isEmpty()) {
            renderer.draw(canvas);
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        return (int) renderer.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return (int) renderer.width;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean isRunning() {
        return renderer.isRunning();
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        renderer.setBounds(bounds);
    }

    @Override
    public final void setAlpha(int alpha) {
        renderer.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(android.graphics.ColorFilter colorFilter) {
        renderer.setColorFilter(colorFilter);
    }
}
