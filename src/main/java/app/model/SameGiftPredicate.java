/*
 * Func1 that checks whether a ComboConfig has the same id as the first entry of the list it holds.
 */
package app.model;

import java.util.ArrayList;

final class SameGiftPredicate implements Func1 {
    private final ArrayList gifts;

    public SameGiftPredicate(ArrayList arrayList) {
        this.gifts = arrayList;
    }

    @Override
    public final Object call(Object config) {
        return GiftBannerHelper.matchesHead(this.gifts, (ComboConfig) config);
    }
}
