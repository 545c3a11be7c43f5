/*
 * Shared function that maps a List to true when it holds at least one element, false when it is
 * empty.
 */
package app.model;

import java.util.List;

final class ListNotEmptyFunc implements dWL {
    public static final ListNotEmptyFunc NOT_EMPTY = new ListNotEmptyFunc();

    @Override
    public Object ˋᶥ(final Object o) {
        return ((List) o).size() > 0;
    }
}
