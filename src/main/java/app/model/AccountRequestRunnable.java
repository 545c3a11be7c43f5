/*
 * Sends the request for one contract after the user confirms. It wraps the contract id in a
 * one-element IdList and loads a ContractResponse through SessionTask, CacheLoader and
 * ObserveOnIoMapper. UrlKeyMapper, built from the stored key and the contract id, then maps each
 * response to a String. The chain is subscribed through viewAdapter.bindUntilRecycled, with
 * ProgressSuccessCallback and AccountErrorCallback as its two outcomes.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

final class AccountRequestRunnable implements Runnable {
    private final AccountRowLayout rowLayout;
    private final ViewRecycleAdapter viewAdapter;
    private final ContractRecord contract;

    public AccountRequestRunnable(AccountRowLayout rowLayout, ViewRecycleAdapter viewRecycleAdapter, ContractRecord contractRecord) {
        this.rowLayout = rowLayout;
        this.viewAdapter = viewRecycleAdapter;
        this.contract = contractRecord;
    }

    @Override
    public final void run() {
        ((Act) rowLayout.getContext()).showProgress(R.string.REQUESTING_FREE_GOLD_ONGOING);
        Act parent = (Act) rowLayout.getContext();
        StorageKey account = PutongApp.storageKey;
        String contractId = contract.id;
        IdList request = IdList.createEmpty();
        request.ids.add(contractId);
        SessionTask task = new SessionTask(request);
        CacheLoader<ContractResponse> loader = new CacheLoader<>(task, ContractResponse.jsonAdapter);
        Observable<ContractResponse> response = (Observable<ContractResponse>) ObserveOnIoMapper.instance.call(loader);
        UrlKeyMapper mapper = new UrlKeyMapper(account, contractId);
        OnSubscribeMap<ContractResponse, String> urlKeyOperator = new OnSubscribeMap<>(response, mapper);
        Observable<String> finalObservable = Observable.unsafeCreate(urlKeyOperator);
        this.viewAdapter.bindUntilRecycled(parent, finalObservable).subscribe(new ProgressSuccessCallback(this.rowLayout), new AccountErrorCallback(this.rowLayout));
    }
}
