/*
 * Predicate that is true only for a non-null moment whose id equals the id of the moment given at
 * construction.
 */
package app.model;

import android.text.TextUtils;

public final class AggregateItemMatcher implements dWL {
    private final Moment item;

    public AggregateItemMatcher(Moment item) {
        this.item = item;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        final Moment moment = (Moment)o;
        return moment != null && TextUtils.equals((CharSequence)moment.id, (CharSequence)this.item.id);
    }
}
