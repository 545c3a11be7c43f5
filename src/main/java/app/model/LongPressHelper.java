package app.model;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Turns a view's touches into a press radius: it grows from the rest size toward maxSize while the
 * finger is down and falls back on release. A press held past the system long-press timeout is
 * reported to the listener, and its end too.
 */
public final class LongPressHelper {

    public interface LongPressingListener {
        void onLongPressStart();

        void onLongPressEnd();
    }

    private final View view;
    private final Runnable longPressRunnable = this::onLongPressTimeout;
    private ValueAnimator animator;
    /** The radius drawn now. */
    public float radius;
    /** The rest diameter, set by setSize. */
    public float baseSize;
    /** The diameter a held press grows to. */
    public float maxSize;
    public LongPressingListener longPressingListener;
    boolean pressed, longPressed;

    public LongPressHelper(View view) {
        this.view = view;
    }

    /** The rest diameter; the radius goes back to half of it. */
    public final void setSize(float size) {
        baseSize = size < 0 ? 0 : size;
        radius = baseSize / 2f;
        view.invalidate();
    }

    public final void setMaxSize(float size) {
        maxSize = size < 0 ? 0 : size;
    }

    /** Returns false when the gesture ends as a long press, leaves the view or is cancelled. */
    public final boolean handleTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                longPressed = false;
                view.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                animateTo(maxSize / 2f, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressed && (event.getX() < 0 || event.getY() < 0
                        || event.getX() > view.getWidth() || event.getY() > view.getHeight())) {
                    stop();
                    return false;
                }
                return true;
            case MotionEvent.ACTION_UP: {
                boolean tap = pressed && !longPressed;
                stop();
                return tap;
            }
            case MotionEvent.ACTION_CANCEL:
                stop();
                return false;
            default:
                return true;
        }
    }

    /** Ends the press: the long press, if one was running, ends and the radius falls back. */
    public final void stop() {
        view.removeCallbacks(longPressRunnable);
        boolean wasLong = longPressed;
        pressed = false;
        longPressed = false;
        animateTo(baseSize / 2f, 200);
        if (wasLong && longPressingListener != null) longPressingListener.onLongPressEnd();
    }

    /** Back to rest at once, without reporting. */
    public final void reset() {
        view.removeCallbacks(longPressRunnable);
        if (animator != null) animator.cancel();
        pressed = false;
        longPressed = false;
        radius = baseSize / 2f;
        view.invalidate();
    }

    private void onLongPressTimeout() {
        if (!pressed) return;
        longPressed = true;
        if (longPressingListener != null) longPressingListener.onLongPressStart();
    }

    private void animateTo(float target, long duration) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(radius, target).setDuration(duration);
        animator.addUpdateListener(animation -> {
            radius = (Float) animation.getAnimatedValue();
            view.invalidate();
        });
        animator.start();
    }
}
