/*
 * Rx predicate shared through INSTANCE: yields Boolean true only when a ProductEntry's category is
 * likeDailyQuota.
 */
package app.model;

import rx.functions.Func1;

final class LikeDailyQuotaFilter implements Func1 {
    public static final LikeDailyQuotaFilter INSTANCE = new LikeDailyQuotaFilter();

    public LikeDailyQuotaFilter() {
    }

    @Override
    public final Object call(Object o) {
        return ((ProductEntry) o).category == ProductType.likeDailyQuota;
    }
}
