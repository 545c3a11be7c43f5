package app.model;

import android.animation.Animator;
import android.util.Property;
import android.widget.TextView;

import java.util.WeakHashMap;

/**
 * Blinking text: TEXT_ALPHA animates the alpha (0-255) of a TextView's current text color, and
 * each view runs at most one such animator at a time. start replaces the view's running one; stop
 * cancels it and leaves the color where the caller then sets it.
 */
public final class TextColorAnimations {

    public static final Property<TextView, Integer> TEXT_ALPHA =
            new Property<TextView, Integer>(Integer.class, "textAlpha") {
                @Override
                public Integer get(TextView view) {
                    return view.getCurrentTextColor() >>> 24;
                }

                @Override
                public void set(TextView view, Integer alpha) {
                    int color = view.getCurrentTextColor();
                    view.setTextColor((Math.max(0, Math.min(255, alpha)) << 24) | (color & 0x00FFFFFF));
                }
            };

    private static final WeakHashMap<TextView, Animator> running = new WeakHashMap<>();

    private TextColorAnimations() {
    }

    public static void start(TextView view, Animator animator) {
        stop(view);
        running.put(view, animator);
        animator.start();
    }

    public static void stop(TextView view) {
        Animator animator = running.remove(view);
        if (animator != null) {
            animator.cancel();
        }
    }
}
