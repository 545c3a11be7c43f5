/*
 * Builds the leaderboard pipeline when called, and nothing runs until the result is subscribed.
 * The request from the wrapped source goes through ResultLoader with LeaderboardAnchorConsumer,
 * then through ObserveOnIoMapper, then LeaderboardMapper.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import app.model.ObserveOnIoMapper;

final class FetchLeaderboardCall implements ResultCallable4 {
	private final LiveMessageController owner;
    private final ResultCallable4 source;

    public FetchLeaderboardCall(LiveMessageController owner, ResultCallable4 source) {
        this.owner = owner;
        this.source = source;
    }

    public final Object call(){
        LiveMessageController owner = this.owner;
        Observable<SyncBundle> loaded = new ResultLoader(this.source).load(LeaderboardAnchorConsumer.INSTANCE);
        // doOnNext sits before the map, so leaderboardDone ticks before the leaderboard subject
        // receives the new list.
        Observable transformed = ObserveOnIoMapper.instance.call(loaded).doOnNext(new LeaderboardDoneAction(owner));
        LeaderboardMapper mapper = new LeaderboardMapper(owner);
        OnSubscribeMap onSubscribe = new OnSubscribeMap<>(transformed, mapper);
        // This is the same as transformed.map(mapper).
        return Observable.unsafeCreate(onSubscribe);
    }
}
