package app.model;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * The signed-in user's wallet: its balance of coins and money, the pages of gift records that
 * the withdrawal history shows, and the identity checks a withdrawal needs. The wallet and its
 * checks are on the payment servers; the wallet and its records come from the app's (GET wallet,
 * GET wallet/records).
 */
public final class WalletRepository extends ScopedSubscriber {

    /** The wallet as last fetched. */
    public final BehaviorSubject<WalletInfo> balance = BehaviorSubject.create();
    public final BehaviorSubject<WalletInfo> walletSubject = balance;
    /** The coins of the wallet, as the gift panel shows them. */
    public final Observable<Long> coinBalance = balance.map(info -> info.coins);
    /** The records loaded so far, the first page first. */
    public final BehaviorSubject<ResultHolder<GiftRecord2>> recordsSubject = BehaviorSubject.create();

    /** The user's identity check for the withdraws, once one was told. */
    public final BehaviorSubject<CertificationInfo> certification = BehaviorSubject.create();

    public WalletRepository(UserSession session) {
        super(session);
    }

    /** Fetches the wallet; the watchers of balance get it. */
    public final dWe<WalletInfo> fetchStatus() {
        return UserSession.start(dWe.of(ServerRequests.get("wallet").map(bundle -> toWallet(bundle))), new Action1<WalletInfo>() {
            @Override
            public void call(WalletInfo info) {
                balance.onNext(info);
            }
        });
    }

    /** The wallet in the API's answer: its coins; the money account holds what the answer gives. */
    static WalletInfo toWallet(SyncBundle bundle) {
        WalletInfo info = new WalletInfo();
        info.coins = bundle.data.coins == null ? 0L : bundle.data.coins.available;
        info.account = info.wallet = new WalletInfo.Account();
        info.readMoney(bundle.data);
        return info;
    }

    /** The wallet as last fetched; null before the first fetch brought it. */
    public final WalletInfo getWallet() {
        return balance.getValue();
    }

    public final dWe<WalletInfo> refresh() {
        return fetchStatus();
    }

    /** Loads the page of records after the paging, or the first page for null. */
    public final void loadRecords(PagingInfo after) {
        UserSession.start(dWe.of(ServerRequests.get("wallet/records").map(bundle -> new ResultHolder<>(bundle.data.balances, ListMeta.create()))), new Action1<ResultHolder<GiftRecord2>>() {
            @Override
            public void call(ResultHolder<GiftRecord2> page) {
                recordsSubject.onNext(page);
            }
        });
    }

    /** Checks the identity check's answer (the query of its return address) on the server. */
    public final Observable<Boolean> verifyZhiMa(String query) {
        return UserSession.send("POST", "wallet/identity/verify?" + query, "{}", SyncBundle.jsonCodec)
                .map(answer -> Boolean.valueOf(answer.data.keyValues.values.get("verified")));
    }

    /** Sends the name and id number for the identity check. */
    /** The answer is the address the identity check goes on at. */
    public final Observable<String> submitVerification(String name, String idNumber) {
        java.util.Map<String, String> fields = new java.util.LinkedHashMap<>();
        fields.put("name", name);
        fields.put("idNumber", idNumber);
        return UserSession.send("POST", "wallet/identity", new org.json.JSONObject(fields).toString(), SyncBundle.jsonCodec)
                .map(answer -> answer.data.keyValues.values.get("url"));
    }
}
