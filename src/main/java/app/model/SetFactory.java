package app.model;

import java.util.List;

/**
 * Gathers the members of a class (its fields and those of its superclasses).
 *
 * @param <T> The member type the caller reads them as.
 */
public interface SetFactory<T> {
    /**
     * @return The members, the class's own first.
     */
    List<T> toList();
}
