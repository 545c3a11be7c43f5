/*
 * Comparator singleton that casts both arguments to Purchase and returns
 * PurchaseTransformerHelper.compareName for them, so its order is exactly that helper's.
 */
package app.model;

import java.util.Comparator;

final class PurchaseNameComparator implements Comparator {
    public static final PurchaseNameComparator instance;

    static {
        instance = new PurchaseNameComparator();
    }

    public PurchaseNameComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return PurchaseTransformerHelper.compareName((Purchase)o1, (Purchase)o2);
    }
}
