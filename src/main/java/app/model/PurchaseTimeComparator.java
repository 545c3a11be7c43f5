/*
 * Comparator singleton that casts both arguments to Purchase and returns
 * PurchaseTransformerHelper.compareTime(p1, p2), keeping the argument order; a non-Purchase
 * argument throws ClassCastException.
 */
package app.model;

import java.util.Comparator;

final class PurchaseTimeComparator implements Comparator {
    public static final PurchaseTimeComparator instance;

    static {
        instance = new PurchaseTimeComparator();
    }

    public PurchaseTimeComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        final Purchase p1 = (Purchase)o1;
        final Purchase p2 = (Purchase)o2;
        return PurchaseTransformerHelper.compareTime(p1, p2);
    }

}
