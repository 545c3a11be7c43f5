/*
 * Predicate contract whose apply and equals both accept null arguments.
 */
package app.model;

import javax.annotation.Nullable;

public interface NullablePredicate<T> {

    boolean apply(@Nullable T input);

    @Override
    boolean equals(@Nullable Object object);
}
