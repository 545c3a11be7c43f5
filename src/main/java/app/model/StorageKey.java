package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The account's payment records on the app's server: it reports the store's purchases, their
 * consumption and their restoring (each under the path the purchase manager names), claims the
 * free contracts, and keeps the state of the billing flow — whether one runs, its last result
 * code, and the results the flow hands back. Requests go through the app's own CacheLoader; it
 * pays for nothing itself.
 */
public class StorageKey {

    static final String CONTRACTS = "v1/contracts/claim";

    /** True while a billing flow runs. */
    public final BooleanPreference billingPref = new BooleanPreference("billing_in_progress", false);
    /** The result code of the last billing flow. */
    public final IntPref resultCodePref = new IntPref("billing_result_code", 0);
    /** The result codes that the billing flows hand back, as they come. */
    public final PublishSubject<Integer> purchaseResults = PublishSubject.create();
    /** The contracts claimed, by the id of each. */
    final List<String> claimed = new ArrayList<>();

    static okhttp3.Request post(String path, String body) {
        return ApiClient2.loadSettings().url(BaseController.apiUrl(path))
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, body == null ? "" : body)).build();
    }

    static <T> Observable<T> load(ResultCallable4<okhttp3.Request> factory, JsonAdapter<T> parser) {
        return (Observable<T>) ObserveOnIoMapper.instance.call(new CacheLoader<>(factory, parser));
    }

    /** Reports purchases to the server, which grants what they bought. */
    public final Observable<OrderResponse> sendPurchase(AffiliateTransactions transactions, String path) {
        return load(() -> access$11500(path, transactions), OrderResponse.jsonSerializer);
    }

    /** Tells the server that the store consumed these orders. */
    public final Observable<OrderResponse> sendConsume(GooglePlayOrderIds orderIds, String path) {
        return load(() -> access$14200(path, orderIds), OrderResponse.jsonSerializer);
    }

    /** Reports purchases made earlier, to have them granted again. */
    public final Observable<OrderResponse> sendRestore(AffiliateTransactions transactions, String path) {
        return load(() -> access$11500(path, transactions), OrderResponse.jsonSerializer);
    }

    // ---- what the compiler-made callbacks reach

    /** The request that reports one purchase record. */
    static okhttp3.Request access$10500(PurchaseRecord record) {
        return post("v1/purchases/" + record.orderId, PurchaseRecord.jsonAdapter.toJson(record));
    }

    /** The request that moves a purchase from one record to another (the store replaced it). */
    static okhttp3.Request access$9000(PurchaseRecord first, PurchaseRecord second) {
        return post("v1/purchases/" + first.orderId + "/replace/" + second.orderId, PurchaseRecord.jsonAdapter.toJson(second));
    }

    static okhttp3.Request access$11500(String path, AffiliateTransactions transactions) {
        return post(path, AffiliateTransactions.jsonSchema.toJson(transactions));
    }

    static okhttp3.Request access$14200(String path, GooglePlayOrderIds orderIds) {
        return post(path, GooglePlayOrderIds.jsonSerializer.toJson(orderIds));
    }

    static Object access$15100(String path, AffiliateTransactions transactions) {
        return load(() -> access$11500(path, transactions), OrderResponse.jsonSerializer);
    }

    /** The request that claims the contracts of the ids. */
    static okhttp3.Request access$18700(IdList ids) {
        return post(CONTRACTS, IdList.jsonConverter.toJson(ids));
    }

    static okhttp3.Request access$20100(String path, String body) {
        return post(path, body);
    }

    /** Builds the wrapped request; the billing flow counts as running from then on. */
    static okhttp3.Request access$17700(StorageKey owner, ResultCallable4<okhttp3.Request> task) {
        owner.billingPref.set(true);
        return task.call();
    }

    /** The next result code of the billing flow. */
    static Object access$17400() {
        return PutongApp.storageKey == null ? Observable.empty() : PutongApp.storageKey.purchaseResults.take(1);
    }

    /** The order an answer carries. */
    static Object access$10800(ResponseEnvelope envelope) {
        return envelope.data;
    }

    /** Whether an answer says the request went through. */
    static Object access$12900(MetaContainer container) {
        return container.meta != null && container.meta.code == 200;
    }

    static Object access$14700(MetaContainer container) {
        return container.meta;
    }

    /** The ids of a list, under the path they are reported to. */
    static Object access$17100(String path, List ids) {
        GooglePlayOrderIds orderIds = GooglePlayOrderIds.createDefault();
        for (Object id : ids) {
            orderIds.googlePlayOrderIds.add(String.valueOf(id));
        }
        return Pair3.create(path, orderIds);
    }

    /** The contract claimed: its id is kept and handed on. */
    static Object access$19700(StorageKey owner, String contractId, ContractResponse response) {
        owner.claimed.add(contractId);
        return contractId;
    }

    static Object access$20000(StorageKey owner, ContractResponse response) {
        if (response.data != null && response.data.contracts != null) {
            for (ContractRecord contract : response.data.contracts) {
                owner.claimed.add(contract.id);
            }
        }
        return response;
    }
}
