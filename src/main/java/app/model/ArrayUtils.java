/*
 * Reflective array helpers: new arrays take the runtime component type of an existing array, and
 * element checks fail fast on the first null with its index.
 */
package app.model;

import java.lang.reflect.Array;

public final class ArrayUtils {
    static final Object[] EMPTY = new Object[0];


    public static <T> T[] newArray(T[] reference, int length)
    {
        return (T[]) Array.newInstance(reference.getClass().getComponentType(), length);
    }


    static <T> T[] copyOf(T[] original, int newLength)
    {
        T[] copy = (T[]) Array.newInstance(original.getClass().getComponentType(), newLength);
        // Copies min(old, new) elements, so with 5 elements and newLength 3 the first 3 survive,
        // while newLength 7 leaves slots 5 and 6 null.
        System.arraycopy(original, 0, copy, 0, Math.min(original.length, newLength));
        return copy;
    }


    static Object[] checkElements(Object... elements)
    {
        for (int i = 0, count = elements.length; i < count; i++) {
            checkNotNullAt(elements[i], i);
        }
        return elements;
    }


    static Object checkNotNullAt(Object element, int index)
    {
        if (element == null) {
            throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
        }
        return element;
    }
}
