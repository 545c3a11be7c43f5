/*
 * Comparator singleton that casts both arguments to Purchase and returns
 * PurchaseTransformerHelper.compareRank for them, so its order is exactly that helper's.
 */
package app.model;

import java.util.Comparator;

final class PurchaseRankComparator implements Comparator {
    public static final PurchaseRankComparator instance;

    static {
        instance = new PurchaseRankComparator();
    }

    public PurchaseRankComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return PurchaseTransformerHelper.compareRank((Purchase)o1, (Purchase)o2);
    }
}
