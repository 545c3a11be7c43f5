/*
 * Maps a List to Boolean.TRUE when it has at least one element and to FALSE when it is empty; a
 * null argument throws.
 */
package app.model;

import java.util.List;

public final class NonEmptyListMapper implements Func1 {
    public static final NonEmptyListMapper INSTANCE = new NonEmptyListMapper();

    @Override
    public final Object call(Object obj)
    {
        return Boolean.valueOf(!((List)obj).isEmpty());
    }
}
