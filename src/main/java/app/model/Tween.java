/*
 * Base for value tweens that store start, end and their difference, plus an interpolator
 * configuration. Both constructors call the subclass's setValues first and then set the
 * interpolator by name. The first constructor uses linear easing; the second uses the name it is
 * given, or keeps the default when the name is null.
 */
package app.model;

public abstract class Tween<T> {
    /**
     * Field initializers run before the constructor body, so config already exists when the
     * constructor reads it from setValues' result.
     */
    public InterpolatorHolder config = new InterpolatorHolder();
    protected T start, end;
    protected T delta;

    public abstract T valueAt(float time);

    public abstract Tween<T> setValues(T from, T to);

    public Tween(T t1, T t2) {
        String interp = Easing.linear.toString();
        // setValues is overridden by the subclass and runs before that subclass's own constructor
        // body, so overrides must rely only on fields declared here.
        InterpolatorHolder config = setValues(t1, t2).config;
        if (interp != null) {
            config.name = interp;
            config.interpolator = InterpolatorHolder.getInterpolator(interp);
        }
    }

    public Tween(T t1, T t2, String interp) {
        InterpolatorHolder config = setValues(t1, t2).config;
        // A null easing name leaves the holder's default interpolator as it is.
        if (interp != null) {
            config.name = interp;
            config.interpolator = InterpolatorHolder.getInterpolator(interp);
        }
    }

    public final T getStart() {
        return start;
    }

    public final T getEnd() {
        return end;
    }

    @Override
    public String toString() {
        return start + "," + end;
    }
}
