/*
 * Callable whose call returns BillingUtils.queryAndUnbind applied to the pair, context, refresh
 * flag and sku list captured in the constructor. PurchaseQueryStarter builds one for each Pair3 it
 * maps. The list is held by reference, so changes made to it before call runs reach the query.
 */
package app.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

final class PurchaseQueryWithRefreshCallable implements Callable {
    private final Pair3 pair;
    private final Context context;
    private final boolean refresh;
    private final ArrayList skus;

    @Override
    public final Object call() {
        Pair3 skuPair = this.pair;
        Context skuContext = this.context;
        boolean skuRefresh = this.refresh;
        ArrayList skus = this.skus;

        Object skuResponse = BillingUtils.queryAndUnbind(skuPair, skuContext, skuRefresh, skus);

        return skuResponse;
    }

    public PurchaseQueryWithRefreshCallable(Pair3 pair3, Context context, boolean z, ArrayList arrayList) {
        this.pair = pair3;
        this.context = context;
        this.refresh = z;
        this.skus = arrayList;
    }
}
