/*
 * Comparator singleton that casts both arguments to Purchase and returns
 * PurchaseTransformerHelper.compareScore; non-Purchase arguments throw ClassCastException.
 */
package app.model;

import java.util.Comparator;

final class PurchaseScoreComparator implements Comparator {
    public static final PurchaseScoreComparator instance;

    static {
        instance = new PurchaseScoreComparator();
    }

    public PurchaseScoreComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return PurchaseTransformerHelper.compareScore((Purchase)o1, (Purchase)o2);
    }
}
