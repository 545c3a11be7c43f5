/*
 * Works like PurchaseQueryStarter but has no refresh flag. It maps a Pair3 to a dWe around a
 * PurchaseQueryCallable, which calls BillingUtils.fetchAndUnbind with that pair, the context and
 * the sku list. Schedulers.io() is passed to ˋ in the same way.
 */
package app.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.dWL;
import app.model.dWe;
import rx.schedulers.Schedulers;

final class PurchaseQueryStarterAlt implements dWL {
    private final Context context;
    private final ArrayList skus;

    @Override
    public final Object ˋᶥ(Object pairObj) {
        Context skuContext = this.context;
        ArrayList skus = this.skus;

        Pair3 skuPair = (Pair3) pairObj;

        Callable querySkusCallable = new PurchaseQueryCallable(skuPair, skuContext, skus);

        return dWe.ˎ(querySkusCallable).ˋ(Schedulers.io());
    }

    public PurchaseQueryStarterAlt(Context context, ArrayList arrayList) {
        this.context = context;

        this.skus = arrayList;
    }
}
