/*
 * Drives Google Play in-app billing (API version 3) for one activity, checks each purchase with
 * the app's server, and reports every outcome as an Observable of Boolean. A buy opens the Play
 * purchase screen and then continues from storageKey.purchaseResults. If no buy intent comes back,
 * or the server reports a locked order, the manager tries one restore: queryInventory lists owned
 * purchases, RestoreFunction sends them to the restore path, and consumeQueuedPurchases consumes
 * the orders the server confirms. A true restore result then retries the buy. The shared
 * restoreAttempted flag limits this to one restore.
 */
package app.model;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.vending.billing.IInAppBillingService;
import com.p1.mobile.android.app.Act;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;

public final class PurchaseManager
{
    /**
     * Request codes given to startIntentSenderForResult, so results for subscriptions (7778) and
     * in-app items (7777) can be told apart.
     */
    public static int subsRequestCode = 7778;
    public static int inappRequestCode = 7777;
    public static String subscriptionType = "subscription";

    /**
     * Server paths: purchases are reported to payPath, consumed order ids to consumePath, and
     * owned purchases to restorePath.
     */
    static String payPath = "/googleplay/pay";
    private static String consumePath = "/googleplay/consume";
    static String restorePath = "/googleplay/restore";
    /**
     * Set before the first automatic restore, whether in buyInAppProduct or in
     * onInAppPurchaseResult; while it stays true neither path restores again, so
     * restore-then-rebuy cannot repeat.
     */
    boolean restoreAttempted = false;

    private IInAppBillingService billingService;
    private Act activity;

    /**
     * Type string that SuccessfulProductFilter compares OrderItem.type against when choosing
     * orders to consume.
     */
    public static String productType = "product";

    public PurchaseManager(final Act activity, IInAppBillingService billingService) {
        this.activity = activity;
        this.billingService = billingService;
    }

    ////////////////////
    // Purchase products
    ////////////////////

    public final Observable<Boolean> buyInAppProduct(final String productId) {
        // Without a billing service the call emits a single false.
        if (this.billingService != null) {
            try {
                // Marks a billing flow as under way and clears the stored result code before the
                // purchase screen opens; consumeQueuedPurchases clears the flag again.
                PutongApp.storageKey.billingPref.set(true);
                PutongApp.storageKey.resultCodePref.set(0);
                // Asks Play for an inapp buy intent with no developer payload.
                final Bundle bundle = this.billingService.getBuyIntent(3, this.activity.getPackageName(), productId, "inapp", (String)null);
                final PendingIntent pendingIntent = (PendingIntent)bundle.getParcelable("BUY_INTENT");
                if (pendingIntent != null) {
                    // The result reaches the activity under inappRequestCode; the returned
                    // Observable waits on storageKey.purchaseResults and maps each emitted result
                    // through PurchaseResultCallback.
                    this.activity.startIntentSenderForResult(pendingIntent.getIntentSender(), PurchaseManager.inappRequestCode, new Intent(), 0, 0, 0);
                    return PutongApp.storageKey.purchaseResults.concatMap((Func1)new PurchaseResultCallback(this, productId));
                }
                // With no buy intent, one restore is tried. Only a true restore result passes the
                // BooleanIdentity filter and triggers a new buy, so a false restore leaves the
                // Observable empty, and a second missing intent emits false because
                // restoreAttempted is now set.
                if (!this.restoreAttempted) {
                    this.restoreAttempted = true;
                    final Observable<Boolean> restored = this.restorePurchases(productId);
                    final OnSubscribeFilter filter = new OnSubscribeFilter<>(restored, BooleanIdentity.INSTANCE);
                    return Observable.unsafeCreate(filter).concatMap((Func1)new BuyInAppContinuation(this, productId));
                }
            }
            catch (RemoteException ex) {}
            catch (IntentSender.SendIntentException ex2) {}
            // Reached after a RemoteException or SendIntentException, or when no intent comes back
            // after a restore was already tried.
            return Observable.just(false);
        }
        return Observable.just(false);
    }

    // Handles the outcome of an in-app purchase flow.
    static Observable onInAppPurchaseResult(final PurchaseManager manager, final String productId, final PaymentOrder paymentOrder) {
        // Chooses by order status. locked runs the one-time restore and then a fresh buy through
        // PurchaseVerifyFunction. purchased reports the transaction to payPath and continues with
        // ConsumePurchaseFunction. Any other status, and a locked order after a restore was tried,
        // emits false.
        final Observable result;
        if (paymentOrder.orderStatus == OrderStatus.locked && !manager.restoreAttempted) {
            manager.restoreAttempted = true;
            final Observable<Boolean> restored = manager.restorePurchases(productId);
            final OnSubscribeFilter filter = new OnSubscribeFilter<>(restored, BooleanIdentity.INSTANCE);
            result = Observable.unsafeCreate(filter).concatMap((Func1)new PurchaseVerifyFunction(manager, productId));
        } else if (paymentOrder.orderStatus == OrderStatus.purchased) {
            // The server call takes a list, so the single transaction is added to a new empty
            // AffiliateTransactions.
            final AffiliateTransactions transactions = AffiliateTransactions.createEmpty();
            transactions.affiliateTransactions.add(paymentOrder.affiliateTransaction);
            final Observable paid = PutongApp.storageKey.sendPurchase(transactions, PurchaseManager.payPath).concatMap((Func1)new ConsumePurchaseFunction(manager, paymentOrder));
            result = (Observable) ObserveOnIoMapper.instance.call(paid);
        } else {
            result = Observable.just(false);
        }
        return result;
    }

    /**
     * Parses the receipt's purchase data for its token and order id and consumes the token with
     * Play. On response 0 it sends the order id to consumePath without waiting (a SaveObserver
     * subscribes) and emits true. A nonzero response or a caught exception emits false, and the
     * Boolean parameter is not read.
     */
    final Observable consumePurchase(final PaymentOrder paymentOrder, final Boolean b) {
        try {
            final PurchaseReceipt2 receipt2 = PurchaseReceipt2.jsonParser.parse(paymentOrder.affiliateTransaction.purchaseData);
            if (this.billingService.consumePurchase(3, this.activity.getPackageName(), receipt2.purchaseToken) == 0) {
                final GooglePlayOrderIds orderIds = GooglePlayOrderIds.createDefault();
                orderIds.googlePlayOrderIds.add(receipt2.orderId);
                final Observable consume = PutongApp.storageKey.sendConsume(orderIds, PurchaseManager.consumePath);
                final SaveResult saveResult = new SaveResult();
                consume.subscribe(new SaveObserver(saveResult));
                return Observable.just(true);
            }
        }
        catch (java.io.UncheckedIOException ex) {}
        catch (RemoteException ex2) {}
        return Observable.just(false);
    }

    /**
     * Same flow as buyInAppProduct, but for the subs type under subsRequestCode and with no
     * restore fallback: a missing intent is logged and emits false, and results continue through
     * StockPurchaseFunction.
     */
    public final Observable<Boolean> buySubscription(final String productId) {
        if (this.billingService == null) {
            return Observable.just(false);
        }
        try {
            PutongApp.storageKey.billingPref.set(true);
            PutongApp.storageKey.resultCodePref.set(0);
            final Bundle buyIntent = this.billingService.getBuyIntent(3, this.activity.getPackageName(), productId, "subs", (String)null);
            final PendingIntent pendingIntent = (PendingIntent)buyIntent.getParcelable("BUY_INTENT");
            if (pendingIntent != null) {
                this.activity.startIntentSenderForResult(pendingIntent.getIntentSender(), PurchaseManager.subsRequestCode, new Intent(), 0, 0, 0);
                return PutongApp.storageKey.purchaseResults.concatMap((Func1)new StockPurchaseFunction(this, productId));
            }
            Logger4.d("cannot get pendingIntent");
            return Observable.just(false);
        }
        catch (RemoteException ex) {
            return Observable.just(false);
        }
        catch (IntentSender.SendIntentException ex2) {
            return Observable.just(false);
        }
    }

    /////////////////
    // Restore items
    /////////////////

    public final Observable<Boolean> restorePurchases(final String productId) {
        // Builds a lazy chain: on subscription, queryInventory runs through InventoryCallable, and
        // RestoreFunction sends its transactions to the server; the whole chain is passed through
        // ObserveOnIoMapper.instance.
        return (Observable<Boolean>) ObserveOnIoMapper.instance.call(Observable.fromCallable(new InventoryCallable(this, productId)).concatMap((Func1)new RestoreFunction(this, productId)));
    }

    /**
     * Collects owned purchases from Play, first inapp and then subs, page by page through
     * continuation tokens; each receipt takes the purchase data and signature at its item's index.
     * A match on productId returns that single receipt at once; otherwise every receipt found is
     * returned. A RemoteException discards what was gathered and returns an empty list.
     */
    final AffiliateTransactions queryInventory(final String productId) {
        try {
            final AffiliateTransactions transactions = AffiliateTransactions.createEmpty();
            // One token serves both types; it is null or empty when the inapp loop ends, so the
            // subs query starts from its first page.
            String continuationToken = null;
            for (int i = 0; i < 2; ++i) {
                do {
                    final Bundle purchases = this.billingService.getPurchases(3, this.activity.getPackageName(), (i == 0) ? "inapp" : "subs", continuationToken);
                    if (purchases.getInt("RESPONSE_CODE") == 0) {
                        final ArrayList<String> itemIds = purchases.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                        final ArrayList<String> purchaseDataList = purchases.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        final ArrayList<String> signatureList = purchases.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                        continuationToken = purchases.getString("INAPP_CONTINUATION_TOKEN");
                        // The loop is skipped when the item list is null; the data and signature
                        // lists are read at the same index as the item list.
                        for (int index = 0; itemIds != null && index < itemIds.size(); ++index) {
                            String purchaseData = purchaseDataList.get(index);
                            String signature = signatureList.get(index);
                            PurchaseReceipt purchaseReceipt = PurchaseReceipt.createDefault();
                            purchaseReceipt.purchaseData = purchaseData;
                            purchaseReceipt.signature = signature;

                            transactions.affiliateTransactions.add(purchaseReceipt);

                            // Example: asking for product B when the inapp page lists A and then B
                            // returns a list holding only B's receipt, without A's.
                            if (productId != null && productId.equals(itemIds.get(index))) {
                                // keep only the requested product
                                transactions.affiliateTransactions = CollectionUtils.arrayListOf(new PurchaseReceipt[]{purchaseReceipt});
                                return transactions;
                            }
                        }
                    }
                } while (!TextUtils.isEmpty(continuationToken));
            }
            return transactions;
        }
        catch (RemoteException ex) {
            return AffiliateTransactions.createEmpty();
        }
    }

    /**
     * Handles the server's restore reply after first clearing billingPref. For a non-200 meta code
     * it returns true only if productId is non-null and the code is 0. For 200 it consumes each
     * product-type order with success status with Play, sends the ids that Play accepted to
     * consumePath in one call without waiting, and returns true whatever Play answered.
     */
    final Boolean consumeQueuedPurchases(final String productId, final OrderResponse response) {
        final BooleanPreference billingPref = PutongApp.storageKey.billingPref;
        billingPref.set(false);
        if (response.meta.code != 200) {
            return productId != null && response.meta.code == 0;
        }
        final ArrayList<OrderItem> list = (ArrayList<OrderItem>) CollectionUtils.filter((Collection) response.data.googlePlayOrders, (Func1) SuccessfulProductFilter.INSTANCE);
        final GooglePlayOrderIds orderIds = GooglePlayOrderIds.createDefault();
        // Example: three matching orders where Play answers 0, 8 and 1 send two order ids and
        // still return true; the consume call is sent whenever any order matched, even if Play
        // accepted none.
        for (int i = 0; i < list.size(); ++i) {
            // A RemoteException on one order skips only that order.
            try {
                final int n = this.billingService.consumePurchase(3, this.activity.getPackageName(), list.get(i).purchaseToken);
                // 0: consumed, 8: item no longer owned
                if (n == 0 || n == 8) {
                    orderIds.googlePlayOrderIds.add(list.get(i).orderId);
                }
            }
            catch (RemoteException ex) {}
        }
        if (list.size() > 0) {
            final Observable consume = PutongApp.storageKey.sendConsume(orderIds, PurchaseManager.consumePath);
            final SaveResult saveResult = new SaveResult();
            consume.subscribe(new SaveObserver(saveResult));
        }
        return true;
    }
}
