package app.model;

import android.content.Context;
import android.util.AttributeSet;

public class AnimatedView extends BaseDrawView {
    public AnimatedView(Context context) {
        super(context);
    }

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The casts in setPlayback and advance expect the drawer to be a PhotoSlideshowView and its
     * state a ParticleLayer.
     */
    @Override
    public final GifHost createDrawer() {
        return new PhotoSlideshowView();
    }

    public final void setPlayback(boolean playback, final int steps) {
        final PhotoSlideshowView psv =
                (PhotoSlideshowView)drawer;
        // Does nothing when there is no state yet.
        if (psv.state != null) {
            final ParticleLayer bs =
                    (ParticleLayer)psv.state;
            bs.burstMode = playback;
            bs.burstInterval = steps;
        }
    }

    /**
     * Advances the animation 1 step.
     * @return The result of the state's step; false if there is no state.
     */
    public final boolean advance() {
        final PhotoSlideshowView psv =
                (PhotoSlideshowView)drawer;
        if (psv.state == null) {
            return false;
        }

        final ParticleLayer bs =
                (ParticleLayer)psv.state;
        boolean finished =
                bs.tryBurst();
        // The view is redrawn only when tryBurst returns true.
        if (finished) {
            // Re-render after the step
            invalidate();
        }
        return finished;
    }
}
