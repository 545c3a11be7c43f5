/*
 * Equality that accepts nulls: same reference or both null is equal; otherwise a.equals(b)
 * decides.
 */
package app.model;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

public final class ObjectEquality {
    @CheckReturnValue
    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        return (a == b) || ((a != null) && a.equals(b));
    }
}
