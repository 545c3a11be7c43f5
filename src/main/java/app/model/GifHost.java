/*
 * Connects an animated slide state to an Android view. start creates the state once through the
 * subclass's createState and then pushes the current bounds into it. setBounds updates the bounds
 * and lays the image out again, draw renders the state and invalidates the view while frames keep
 * changing, and stop frees the bitmaps and the player before dropping both the state and the view.
 * The placement, view and state fields are shared by all of these methods, so stop must run before
 * start can build a new state.
 */
package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class GifHost<T extends Slide> {
    public final static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Turns on anti-aliasing and bitmap filtering for drawing and clears no flags.
     */
    public static final PaintFlagsDrawFilter antiAliasFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    protected Placement bounds = new Placement();
    protected View view = null;
    public T state = null;

    /**
     * Returns true only when a new state is created. Otherwise it keeps the existing state but
     * still switches to the new view.
     */
    public final boolean start(View view, String filePath, String uri, String rkUrl) {
        this.view = view;
        if (state == null) {
            state = createState(this, filePath, uri, rkUrl);
            // Applies bounds that were set before start to the new state.
            updateState();
            return true;
        }
        return false;
    }

    protected abstract T createState(GifHost thiss, String filePath, String uri, String rkUrl);

    public final Context getContext() {
        return view != null ? view.getContext() : null;
    }

    /**
     * Takes left, top, right and bottom edges. For (10, 20, 110, 70) it stores left 10, top 20,
     * width 100 and height 50.
     */
    public final void setBounds(int a, int b, int c, int d) {
        bounds.l = a;
        bounds.t = b;
        bounds.w = c - bounds.l;
        bounds.h = d - bounds.t;
        updateState();
    }

    /**
     * Copies the placement into the state's start position and lays the image out again. Before
     * start, this does nothing, and the bounds wait in the placement.
     */
    private void updateState() {
        if (state != null) {
            state.startPos.w = bounds.w;
            state.startPos.h = bounds.h;
            state.startPos.l = bounds.l;
            state.startPos.t = bounds.t;
            ImageLayout.layoutImage(state);
        }
    }

    public final void stop() {
        if (this.state != null) {
            // The field is read once into a local, and it is cleared only after every resource has
            // been released.
            T state = this.state;
            if (state.bmp != null) {
                state.bmp.recycle();
                state.bmp = null;
            }
            if (state.player != null) {
                state.player.stop();
                state.player.release();
                state.player = null;
            }
            // Cached bitmaps are recycled before the map is cleared; null entries are skipped.
            for (Bitmap bitmap : state.cache.values()) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
            state.cache.clear();
            this.state = null;
        }
        // The view is dropped even when there was no state, so getContext returns null after stop.
        this.view = null;
    }

    public final void invalidate() {
        if (view != null) view.invalidate();
    }

    public final void draw(Canvas canvas) {
        if (state != null && view != null) {
            // The canvas's own filter is restored after rendering, so the anti-alias filter
            // affects only this drawer.
            DrawFilter previousFilter = canvas.getDrawFilter();
            canvas.setDrawFilter(antiAliasFilter);
            long now = Utils2.getTime();
            boolean changed = state.render(canvas, now);
            // render reports whether the frame changed; invalidating then schedules the next draw,
            // which keeps the animation running.
            if (changed && view != null) view.invalidate();
            canvas.setDrawFilter(previousFilter);
        }
    }
}
