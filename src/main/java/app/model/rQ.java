package app.model;

import android.animation.ObjectAnimator;

/**
 * Builds property animators: ॱ animates a float property of the target through the values.
 */
public final class rQ {

    private rQ() {
    }

    public static ObjectAnimator ॱ(Object target, String propertyName, float... values) {
        return ObjectAnimator.ofFloat(target, propertyName, values);
    }
}
