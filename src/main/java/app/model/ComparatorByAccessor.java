/*
 * Sorts Moment objects by passing each pair to Model.compareMoments; an argument of any other type
 * fails with ClassCastException.
 */
package app.model;

import java.util.Comparator;

final class ComparatorByAccessor implements Comparator {
    public static final ComparatorByAccessor INSTANCE = new ComparatorByAccessor();

    public ComparatorByAccessor() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return Model.compareMoments((Moment) obj, (Moment) obj2);
    }
}
