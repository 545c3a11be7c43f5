/*
 * Builds, for any input, a one-shot stream of the current user's item paired with like counts. The
 * counts come from the notify manager's source subject, mapped by SourceMapper and merged with its
 * refresh trigger. zip pairs the user item with the first merged value, and take(1) ends the
 * stream after that one Pair3.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;

final class ConversationMapper2 implements Func1 {
    public static final ConversationMapper2 INSTANCE = new ConversationMapper2();

    final public Object call(Object unused) {
        String currentUserId = PutongApp.accountManager.getCurrentUserId();
        FeedRepository eventBus = PutongApp.userSession.eventBus;
        Observable userObservable = eventBus.loadItem(currentUserId);

        ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
        BehaviorSubject sourceSubject = notifyManager.sourceSubject;

        SourceMapper mapper = SourceMapper.INSTANCE;
        OnSubscribeMap mapped = new OnSubscribeMap(sourceSubject, mapper);

        Observable mappedObservable = Observable.unsafeCreate(mapped);
        Observable refreshTrigger = notifyManager.refreshTrigger;

        // Either the mapped source or the refresh trigger can supply zip's second value, whichever
        // emits first.
        Observable merged = Observable.merge(mappedObservable, refreshTrigger);

        PairFactory4 pairFactory = PairFactory4.INSTANCE;
        Observable paired = Observable.zip(userObservable, merged, pairFactory);

        return paired.take(1);
    }
}
