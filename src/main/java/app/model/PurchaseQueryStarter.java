/*
 * Maps a Pair3 to a dWe made by dWe.ˎ from a PurchaseQueryWithRefreshCallable, with
 * Schedulers.io() passed to ˋ. The callable holds that pair plus the context, refresh flag and sku
 * list given at construction, and runs BillingUtils.queryAndUnbind. Unlike
 * PurchaseQueryStarterAlt, it carries the refresh flag through to the query.
 */
package app.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.dWL;
import app.model.dWe;
import rx.schedulers.Schedulers;

final class PurchaseQueryStarter implements dWL {
    private final Context context;
    private final boolean refresh;
    private final ArrayList skus;

    @Override
    public final Object ˋᶥ(Object pairObj) {
        Context skuContext = this.context;
        boolean skuRefresh = this.refresh;
        ArrayList skus = this.skus;

        Pair3 skuPair = (Pair3) pairObj;

        Callable querySkusCallable = new PurchaseQueryWithRefreshCallable(skuPair, skuContext, skuRefresh, skus);

        return dWe.ˎ(querySkusCallable).ˋ(Schedulers.io());
    }

    public PurchaseQueryStarter(Context context, boolean z, ArrayList arrayList) {
        this.context = context;
        this.refresh = z;
        this.skus = arrayList;
    }
}
