/*
 * Callable whose call returns BillingUtils.fetchAndUnbind applied to the pair, context and sku
 * list captured in the constructor. PurchaseQueryStarterAlt builds one for each Pair3 it maps. The
 * list is held by reference, so changes made to it before call runs reach the query.
 */
package app.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

final class PurchaseQueryCallable implements Callable {
    private final Pair3 pair;
    private final Context context;
    private final ArrayList skus;

    @Override
    public final Object call() {
        Pair3 skuPair = this.pair;
        Context context = this.context;
        ArrayList skus = this.skus;

        Object skuInfo = BillingUtils.fetchAndUnbind(skuPair, context, skus);

        return skuInfo;
    }

    public PurchaseQueryCallable(Pair3 pair3, Context context, ArrayList arrayList) {
        this.pair = pair3;
        this.context = context;
        this.skus = arrayList;
    }
}
