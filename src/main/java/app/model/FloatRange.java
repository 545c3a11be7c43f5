/*
 * A float interval whose upper bound the caller can include or exclude, printed as "lower,upper".
 */
package app.model;

public final class FloatRange {
    float lower = 0, upper = 0;
    float tolerance = 0;

    public final boolean contains(float t, boolean inclusive) {
        // With lower 0 and upper 1, t = 1 counts only when inclusive; t = 0 counts either way.
        return inclusive ? t >= lower && t <= upper : t >= lower && t < upper;
    }

    @Override
    public final String toString() {
        return lower + "," + upper;
    }
}
