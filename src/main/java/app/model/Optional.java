/*
 * Abstract serializable holder of a value that may be absent; subclasses define isPresent, get and
 * orNull, and only classes in this package can extend it.
 */
package app.model;

import java.io.Serializable;

import javax.annotation.Nullable;

public abstract class Optional<T> extends OptionalValue<T> implements Serializable {
    private static final long serialVersionUID = 0;

    Optional() {
    }

    abstract public boolean isPresent();

    abstract public T get();

    abstract public @Nullable T orNull();
}
