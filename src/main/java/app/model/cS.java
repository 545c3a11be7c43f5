package app.model;

import javax.annotation.Nullable;

/**
 * The absent Optional: one shared instance, handed out by ʶ(). get throws, orNull gives null.
 */
public final class cS extends Optional<Object> {
    private static final long serialVersionUID = 0;
    static final cS INSTANCE = new cS();

    private cS() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> ʶ() {
        return (Optional<T>) (Optional<?>) INSTANCE;
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public @Nullable Object orNull() {
        return null;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return object == this;
    }

    @Override
    public int hashCode() {
        return 2040732332;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
