package app.model;

/**
 * A value that may be absent, as the home screen's streams pass it (a banner that may not be
 * there): Optional is the one the app makes.
 */
public abstract class OptionalValue<T> {

    /** The value, or null when it is absent. */
    public abstract T orNull();
}
