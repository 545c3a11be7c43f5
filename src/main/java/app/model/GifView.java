/*
 * A drawing view whose drawer is a gif drawer, with methods that set playback position and the
 * keyframe caching flag. Each setter goes through the drawer and then invalidates so the new
 * position is drawn.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;

public class GifView extends BaseDrawView {

    public GifView(Context ctx) {
        super(ctx);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final GifHost createDrawer() {
        // The casts in the methods below depend on this factory always returning a gif drawer.
        return new GifDrawer();
    }

    /**
     * Copies the paused flag into the state's cacheKeyframes; before the state exists this does
     * nothing.
     */
    public final void setPaused2(boolean paused) {
        GifDrawer drawer = (GifDrawer) this.drawer;
        if (drawer.state != null) {
            drawer.state.cacheKeyframes = paused;
        }
    }

    /**
     * Passing the same value as both start and end, with keyframe 0, jumps straight to that
     * position.
     */
    public void setPercent(float percent) {
        ((GifDrawer) drawer).setPercent(percent, percent, 0);
        invalidate();
    }

    /**
     * Moves from the state's current progress to the new percent. Without a state the view is
     * invalidated but nothing else changes.
     */
    public void setPercent(float percent, int keyframe) {
        GifDrawer drawer = (GifDrawer) this.drawer;
        if (drawer.state != null) {
            drawer.setPercent(drawer.state.progress, percent, keyframe);
        }
        invalidate();
    }

    public void setPercent(float from, float to, int keyframe) {
        ((GifDrawer) drawer).setPercent(from, to, keyframe);
        invalidate();
    }
}
