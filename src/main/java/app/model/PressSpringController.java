/*
 * Turns a view's touch gestures into an animated circle radius and long-press callbacks. setSize
 * must run first: it derives the rest, minimum and maximum radii and creates the long-press
 * runnable. onTouch then starts a grow spring on down, posts the runnable after the system
 * long-press timeout, and on release, exit or cancel destroys the active springs and either pulses
 * or settles back to rest. Each spring step writes the shared radius field and invalidates the
 * view, which reads radius when drawing. With springEnabled false, no spring runs and radius stays
 * where it is.
 */
package app.model;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.model.SpringParams;
import app.model.u4c0u13f;
import app.model.SpringStepListener;
import app.model.SpringFactory;

public final class PressSpringController {

    private Runnable longPressRunnable;
    /**
     * The most recent pulse spring, kept so a later tap or progress update can stop it before it
     * writes radius again.
     */
    private u4c0u13f releaseSpring;
    float minRadius;
    /**
     * The current animated radius, written by each spring step and by setProgressRadius.
     */
    public float radius;
    public float maxRadius;
    public float size;
    public View view;

    /**
     * onLongPress fires when the timeout elapses during a press; release fires when a press leaves
     * the long-press state through animateToIdle.
     */
    public interface LongPressListener {
        void onLongPress();

        void release();
    }

    private SpringFactory springSystem;
    private SpringParams springConfig;

    public LongPressListener listener;
    private u4c0u13f pressSpring;
    boolean pressed, longPressed;
    public boolean springEnabled = true;

    public PressSpringController(View v) {

        springSystem = SpringFactory.ՙˈ();
        // Shared by the idle and pulse springs; the press spring uses its own parameters.
        springConfig = new SpringParams(125, 12);
        this.view = v;

    }

    public final void setSize(float size) {

        // Negative sizes clamp to 0. For a size of 160: maxRadius is 144, minRadius is 115.2, and
        // the rest radius is 72.
        this.size = size < 0 ? 0 : size;
        maxRadius = this.size * 0.9f;
        minRadius = maxRadius * 0.8f;
        radius = maxRadius / 2f;

        // A fresh runnable per size; onTouch posts and removes this instance, so setSize must be
        // called before touches arrive.
        longPressRunnable = new LongPressRunnable(this);

    }

    /**
     * Returns false when a gesture ends by long press, by leaving the view or by cancel; otherwise
     * it returns true.
     */
    public final boolean onTouch(MotionEvent event) {
        boolean used = false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                pressLongPressMethod();
                useSpring();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A short tap cancels the pending long press and the grow spring, stops any
                // earlier pulse, then pulses from the current radius.
                if (pressed) {
                    if (!longPressed) {
                        view.removeCallbacks(longPressRunnable);
                        releasePressMethod();
                        releaseSprings();
                        animatePulse();
                    } else {
                        releasePressMethod();
                        animateToIdle();
                        used = true;
                    }
                } else {
                    // An up after the press was already ended by a move outside the view only
                    // clears state.
                    used = true;
                }
                pressed = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Raw screen coordinates, matched by comparing against the view's on-screen
                // bounds.
                float x = event.getRawX();
                float y = event.getRawY();

                if (!isInView(view, x, y) && pressed) {
                    releasePressMethod();
                    animateToIdle();
                    used = true;
                    pressed = false;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                releasePressMethod();
                animateToIdle();
                used = true;
                pressed = false;
                break;
            }

        }

        return !used;
    }

    private boolean isInView(View v, float x, float y) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getWidth();
        int bottom = top + v.getHeight();

        RectF rect = new RectF(left, top, right, bottom);
        return rect.contains(x, y);
    }

    private void pressLongPressMethod() {
        longPressed = false;

        // longPressed is reset before the timer is posted so a stale value from the last gesture
        // cannot leak into this one.
        view.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());

        pressed = true;
    }

    private void releaseLongPressMethod() {
        // Does nothing without a listener, so in that case the pending runnable is not removed
        // here.
        if (listener != null) {
            longPressed = false;
            listener.release();
            view.removeCallbacks(longPressRunnable);
        }
    }

    private void useSpring() {
        if (springEnabled) {
            u4c0u13f spring = springSystem.ͺₗ();
            spring.XT = new SpringParams(100, 10);
            spring.XX.add(new SpringStepListener() {

                @Override
                public void ˋ(u4c0u13f spring1) {
                    double mappedValue = spring1.XY.Yk;

                    // Grows from the rest radius toward half the size: with size 160, a value of 0
                    // gives 72 and 1 gives 72 + 8 = 80.
                    radius = (float) ((maxRadius / 2.0f) + ((size - maxRadius) / 2.0f * mappedValue));

                    view.invalidate();

                }

                @Override
                public void ˏ(u4c0u13f spring1) {
                    spring1.destroy();

                }
            });

            spring.ॱ(1.0);

            this.pressSpring = spring;

        }

    }

    private u4c0u13f animateToIdle() {

        // Ends any long press first, so the listener's release runs even when springs are
        // disabled.
        releaseLongPressMethod();

        if (springEnabled) {
            u4c0u13f spring = springSystem.ͺₗ();

            if (springConfig == null) {
                throw new IllegalArgumentException("springConfig is required");
            }

            spring.XT = springConfig;

            spring.XX.add(new SpringStepListener() {

                @Override
                public void ˋ(u4c0u13f spring1) {
                    double mappedValue = spring1.XY.Yk;

                    // The reverse of the press spring: with size 160, a value of 0 gives 80 and 1
                    // gives 72.
                    radius = (float) ((size / 2.0f) - ((size - maxRadius) / 2.0f * mappedValue));

                    view.invalidate();

                }

                @Override
                public void ˏ(u4c0u13f spring1) {
                    spring1.destroy();

                }
            });

            spring.ॱ(1.0);

            return spring;
        }
        return null;

    }

    public final u4c0u13f animatePulse() {
        if (springEnabled) {
            u4c0u13f spring = springSystem.ͺₗ();
            if (springConfig == null) {
                throw new IllegalArgumentException("springConfig is required");
            }

            spring.XT = springConfig;

            // Captured once, so the pulse starts from the radius at the moment it begins.
            float startRadius = radius;

            // Shrinks towards minRadius during the first half, then grows back to maxRadius.
            spring.XX.add(new SpringStepListener() {

                @Override
                public void ˋ(u4c0u13f spring1) {
                    float mappedValue = (float) spring1.XY.Yk;
                    if (mappedValue < 0.5f) {
                        // With size 160 and a start radius of 80, the radius falls to 57.6 at a
                        // value of 0.5 and rises to 72, the rest radius, at 1.
                        radius = (startRadius - (startRadius - minRadius / 2f)
                                * mappedValue * 2);
                    } else {
                        radius = ((minRadius / 2f) + ((maxRadius - minRadius) / 2f)
                                * (mappedValue - 0.5f) * 2);
                    }
                    view.invalidate();

                }

                @Override
                public void ˏ(u4c0u13f spring1) {
                    spring1.destroy();

                }
            });

            spring.ॱ(1.0);
            // Stored so releaseSprings can stop this pulse later.
            releaseSpring = spring;
            return spring;
        }
        return null;
    }

    public final void setProgressRadius(float progress) {

        if (springEnabled) {

            releaseSprings();

            // With size 160, progress 0.5 gives 72 + 8 * 0.5 = 76.
            radius = ((maxRadius / 2f) + ((size - maxRadius) / 2f * progress));

            view.invalidate();
        }
    }

    private void releasePressMethod() {
        if (pressSpring != null) {
            // Listeners are removed before destroy so the spring stops writing radius right away.
            pressSpring.XX.clear();
            pressSpring.destroy();
        }
        pressSpring = null;

    }

    private void releaseSprings() {

        if (releaseSpring != null) {
            releaseSpring.XX.clear();
            releaseSpring.destroy();
        }
        releaseSpring = null;
    }

}
