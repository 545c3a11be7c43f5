/*
 * Comparator singleton that casts both arguments to Purchase and delegates ordering to
 * PurchaseTransformerHelper.compareDate; non-Purchase arguments throw ClassCastException.
 */
package app.model;

import java.util.Comparator;

final class PurchaseDateComparator implements Comparator {
    public static final PurchaseDateComparator instance;

    static {
        instance = new PurchaseDateComparator();
    }

    public PurchaseDateComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return PurchaseTransformerHelper.compareDate((Purchase) o1, (Purchase) o2);
    }
}
