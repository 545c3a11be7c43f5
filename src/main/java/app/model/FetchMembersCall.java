/*
 * Builds the member-list pipeline when called. The request from the wrapped source is loaded with
 * MembersAnchorConsumer and passed through ObserveOnIoMapper. MembersMapper then publishes the
 * members. Unlike the leaderboard pipeline, this one sends no completion tick.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import app.model.ObserveOnIoMapper;

final class FetchMembersCall implements ResultCallable4 {
	private final LiveMessageController owner;
    private final ResultCallable4 source;

    public FetchMembersCall(LiveMessageController owner, ResultCallable4 source) {
        this.owner = owner;
        this.source = source;
    }

    public final Object call() {
        LiveMessageController owner = this.owner;
        Observable<SyncBundle> loaded = new ResultLoader(this.source).load(MembersAnchorConsumer.INSTANCE);
        Observable transformed = ObserveOnIoMapper.instance.call(loaded);
        MembersMapper mapper = new MembersMapper(owner);
        OnSubscribeMap onSubscribe = new OnSubscribeMap<>(transformed, mapper);
        // This is the same as transformed.map(mapper), and nothing runs until it is subscribed.
        return Observable.unsafeCreate(onSubscribe);
    }
}
