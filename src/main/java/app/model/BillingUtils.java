/*
 * Queries product details from the in-app billing service and converts backend purchase records
 * into product details. loadSkuDetails gets a bound service paired with its connection, runs the
 * query on it with an optional timeout, and wraps the result as an optional value. queryAndUnbind
 * and fetchAndUnbind run a query on such a pair and unbind the connection, if there is one, in a
 * finally block, so unbinding happens whether the query returns or throws. fetchSkuDetails tries
 * the one-time product type and then the subscription type, keeping whatever succeeds.
 * toSkuDetails and getSkuTitle both prefer the auto-renewable product id and fall back to the
 * consumable one.
 */
package app.model;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.vending.billing.IInAppBillingService;
import com.p1.mobile.putong.app.PutongAct;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.plugins.RxJavaHooks;

public final class BillingUtils {
    /**
     * connection.first must be the billing service and connection.second its ServiceConnection;
     * the subscription flag selects the "subs" or "inapp" product type.
     */
    static List queryAndUnbind(Pair3 connection, Context context, boolean subscription, ArrayList productIds) {
        IInAppBillingService billingService = (IInAppBillingService) connection.first;
        ServiceConnection serviceConnection = (ServiceConnection) connection.second;
        try {
            return querySkuDetails(context, billingService, subscription ? "subs" : "inapp", productIds);
        } finally {
            // A null connection skips the unbind, and the query's result or exception still
            // propagates after this block.
            if (serviceConnection != null) {
                context.unbindService(serviceConnection);
            }
        }
    }

    /**
     * Inside a PutongAct the activity's billingStateSubject is reused; any other context binds a
     * new service through the application context. The query result then goes through
     * dXz.Gp() (its signals, so a failed query gives an absent result), ˬˏ(1), ValueToOptionalWrapper
     * and ObserveOnIoMapper, in that order.
     */
    public static dWe<Optional<List<ProductDetails>>> loadSkuDetails(Context context, ArrayList<String> productIds, long timeout) {
        Context applicationContext = context.getApplicationContext();

        dWe billingApp;

        if (context instanceof PutongAct) {
            dZB billingStateSubject = ((PutongAct) context).billingStateSubject;
            final DefaultHolderMapper activityMapper = new DefaultHolderMapper((PutongAct) context);
            OnSubscribeMap opOne = new OnSubscribeMap(billingStateSubject, activityMapper);
            dWe obsOne = new dWe<>(RxJavaHooks.onCreate(opOne));
            ServiceUnbinderAlt unbinder = ServiceUnbinderAlt.INSTANCE;
            OnSubscribeMap opTwo = new OnSubscribeMap(obsOne, unbinder);
            billingApp = new dWe<>(RxJavaHooks.onCreate(opTwo));
        } else {
            billingApp = dWe.ˎ(new BillingServiceBinder(applicationContext));
        }

        dWe<Optional<List<ProductDetails>>> billingObservable = billingApp
                .ˏ(new PurchaseQueryStarterAlt(applicationContext, productIds));

        // A timeout of zero or less applies no timeout at all.
        if (timeout > 0) {
            billingObservable = billingObservable.ˏ(timeout, TimeUnit.MILLISECONDS, Schedulers.computation());
        }

        dXz retryStrategy = dXz.Gp();
        OnSubscribeLift combined = new OnSubscribeLift(billingObservable.jWN, retryStrategy);
        dWe<Optional<List<ProductDetails>>> retryableObservable = new dWe<>(RxJavaHooks.onCreate(combined));
        dWe<Optional<List<ProductDetails>>> takeFirst = retryableObservable.ˬˏ(1);
        ValueToOptionalWrapper mapper = ValueToOptionalWrapper.INSTANCE;
        OnSubscribeMap finalOp = new OnSubscribeMap(takeFirst, mapper);
        dWe finalObservable = new dWe<>(RxJavaHooks.onCreate(finalOp));
        return (dWe<Optional<List<ProductDetails>>>) ObserveOnIoMapper.instance.ˋᶥ(finalObservable);
    }

    static List fetchAndUnbind(Pair3 connection, Context context, ArrayList productIds) {
        IInAppBillingService billingService = (IInAppBillingService) connection.first;
        ServiceConnection serviceConnection = (ServiceConnection) connection.second;
        // Unlike queryAndUnbind, this covers both product types instead of one chosen by a flag.
        try {
            return fetchSkuDetails(context, billingService, productIds);
        } finally {
            if (serviceConnection != null) {
                context.unbindService(serviceConnection);
            }
        }
    }

    /**
     * Each type's failure is swallowed on its own, so one failing query does not discard the
     * other's results. Only when both give nothing, by failing or by returning empty lists, is an
     * IllegalArgumentException thrown that lists the requested ids. For example, if inapp throws
     * and subs returns two products, those two are returned.
     */
    static List<ProductDetails> fetchSkuDetails(Context context, IInAppBillingService billingService, ArrayList<String> productIds) {
        List<ProductDetails> finalList = new ArrayList<>();
        try {
            finalList.addAll(querySkuDetails(context, billingService, "inapp", productIds));
        } catch (Throwable exception) {
        }

        try {
            finalList.addAll(querySkuDetails(context, billingService, "subs", productIds));
        } catch (Throwable exception) {
        }

        if (finalList.isEmpty()) {
            throw new IllegalArgumentException("Failed to fetch skus:" + productIds);
        }
        return finalList;
    }

    /**
     * Sends the ids under ITEM_ID_LIST with billing API version 3 and the app's package name, then
     * maps each JSON string from DETAILS_LIST through BillingTokenMapper.
     */
    static List<ProductDetails> querySkuDetails(Context context, IInAppBillingService
            billingService, String purchaseType, ArrayList<String> productIds) {
        Bundle queryBundle = new Bundle();
        queryBundle.putSerializable("ITEM_ID_LIST", productIds);

        Bundle result;
        try {
            result = billingService.getSkuDetails(3, context.getPackageName(), purchaseType, queryBundle);
        } catch (android.os.RemoteException e) {
            // A billing service that died fails the query like any other error.
            throw new IllegalStateException("Failed to query skuDetails.", e);
        }
        ArrayList<String> detailsList = (ArrayList) result.getSerializable("DETAILS_LIST");
        dWL transformer = BillingTokenMapper.INSTANCE;
        return CollectionUtils.mapToList2(detailsList, transformer);
    }

    /**
     * Parse failures surface as an unchecked RuntimeException wrapping the IOException, so callers
     * inside a stream see an ordinary error.
     */
    static ProductDetails parseSkuDetails(String json) {
        try {
            if (false) {
                throw (IOException) null;
            }
            return ProductDetails.jsonSchema.parse(json);
        } catch (IOException e) {
            throw new RuntimeException("Failed to parse skuDetails json.", e);
        }
    }

    static String getSkuTitle(Purchase purchase) {
        String title = purchase.payment.affiliateProductIds.googlePlay.autoRenewable;
        // Falls back to the consumable product id when the auto-renewable one is null or empty.
        if (TextUtils.isEmpty(title)) {
            title = purchase.payment.affiliateProductIds.googlePlay.consumable;
        }
        return title;
    }

    /**
     * Builds details from a backend purchase record instead of from the billing service; the id
     * uses the same fallback as getSkuTitle.
     */
    public static ProductDetails toSkuDetails(Purchase purchase) {
        ProductDetails product = new ProductDetails();
        String productId;
        if (!TextUtils.isEmpty(purchase.payment.affiliateProductIds.googlePlay.autoRenewable)) {
            productId = purchase.payment.affiliateProductIds.googlePlay.autoRenewable;
        } else {
            productId = purchase.payment.affiliateProductIds.googlePlay.consumable;
        }

        product.productId = productId;
        // Price strings are the currency code followed directly by the amount with no separator:
        // code USD and price 4.99 give USD4.99. The introductory price is built the same way from
        // the promotion price.
        product.price = String.format("%s%s", purchase.payment.productPrice.currencyCode,
                purchase.payment.productPrice.price);
        String introductoryPrice = String.format("%s%s", purchase.payment.productPrice.currencyCode,
                purchase.payment.productPrice.promotionPrice);
        product.introductoryPrice = introductoryPrice;
        return product;
    }
}
