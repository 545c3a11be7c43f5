/*
 * Comparator that casts both arguments to TaskProgress2 and negates the wrapped comparator's
 * result, which reverses its order; an argument of any other type throws ClassCastException.
 */
package app.model;

import java.util.Comparator;

final class ReverseComparator implements Comparator {
    private final Comparator delegate;

    @Override
    public final int compare(Object o1, Object o2) {
        TaskProgress2 t1 = (TaskProgress2) o1;
        TaskProgress2 t2 = (TaskProgress2) o2;
        return delegate.compare(t1, t2) * -1;
    }

    public ReverseComparator(Comparator comparator) {
        delegate = comparator;
    }
}
