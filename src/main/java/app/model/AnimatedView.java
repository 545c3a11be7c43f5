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

    /** When set, a finished run starts over from the beginning. */
    private boolean looping;

    /**
     * Replaces what is shown with the animation described by config, whose frames lie under
     * frames.
     */
    public final void load(String config, String frames) {
        stop();
        sendEvent(config, frames);
    }

    public final void loadFrames(String config, String frames) {
        load(config, frames);
    }

    public final void setAnimation(String config, String frames) {
        load(config, frames);
    }

    public final void play(String config, String frames) {
        load(config, frames);
        play();
    }

    public final void playAnimation(String config, String frames) {
        play(config, frames);
    }

    /** Runs the loaded animation from its start. */
    public final void play() {
        setPaused(false);
        if (drawer.state != null) {
            drawer.state.startTime = -1;
        }
        invalidate();
    }

    public final void play(boolean loop) {
        setLoop(loop);
        play();
    }

    public final void setLoop(boolean loop) {
        looping = loop;
    }

    public final void setLooping(boolean loop) {
        setLoop(loop);
    }

    /** Runs the loaded animation backwards, from its end to its start. */
    public final void setReverse(boolean reverse) {
        if (drawer.state != null) {
            drawer.state.progressRange.setRange(reverse ? 1f : 0f, reverse ? 0f : 1f);
        }
    }

    public final void setAutoPlay(boolean autoPlay, int steps) {
        setPlayback(autoPlay, steps);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        if (looping && drawer.state != null && drawer.state.isFinished(drawer.state.progress)) {
            drawer.state.startTime = -1;
            invalidate();
        }
    }
}
