package app.model;

/**
 * A value read once from where it is kept. Callers load it while it is stale, keep it in value and
 * mark it fresh; marking it stale again makes the next reader load it anew.
 */
public abstract class CachedValue<T> {
    public boolean stale = true;
    public T value;

    /** Reads the value from where it is kept. */
    public abstract T load();
}
