/*
 * Holds the value for the present case of Optional: isPresent is always true, and get and orNull
 * both return the held value.
 */
package app.model;

import javax.annotation.Nullable;

public final class PresentOptional<T> extends Optional<T> {
    private static final long serialVersionUID = 0;
    private final T value;

    public PresentOptional(T reference) {
        this.value = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public T get() {
        return this.value;
    }

    @Override
    public T orNull() {
        return this.value;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (object instanceof PresentOptional) {
            PresentOptional<?> other = (PresentOptional) object;
            // Equal only to another PresentOptional with an equal value; the value is
            // dereferenced, so a null value throws here.
            return this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public String toString() {
        String valueString = String.valueOf(String.valueOf(this.value));
        // Renders, for example, Optional.of(42); the builder capacity adds the 13 characters of
        // the wrapper.
        return new StringBuilder(valueString.length() + 13).append("Optional.of(").append(valueString).append(")").toString();
    }
}
