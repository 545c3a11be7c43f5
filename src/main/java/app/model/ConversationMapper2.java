package app.model;

final class ConversationMapper2 implements Func1 {
    public static final ConversationMapper2 INSTANCE = new ConversationMapper2();

    /**
     * The input is ignored. Zips the current user's item with the first mapped source value or
     * refresh trigger, whichever comes first. take(1) then completes, so each call emits at most
     * one pair.
     */
    final public Object call(Object unused) {
        String currentUserId = AppGlobals.accountManager.getCurrentUserId();
        FeedRepository eventBus = AppGlobals.userSession.eventBus;
        Observable userObservable = eventBus.loadItem(currentUserId);

        ResponseTypes notifyManager = AppGlobals.userSession.notifyManager;
        Subject sourceSubject = notifyManager.sourceSubject;

        SourceMapper mapper = SourceMapper.INSTANCE;
        MapOperator mapped = new MapOperator(sourceSubject, mapper);

        Observable mappedObservable = new Observable(ObservableFactory.create(mapped));
        Observable refreshTrigger = notifyManager.refreshTrigger;

        Observable merged = Observable.merge(mappedObservable, refreshTrigger);

        PairFactory4 pairFactory = PairFactory4.INSTANCE;
        Observable paired = Observable.zip(userObservable, merged, pairFactory);

        return paired.take(1);
    }
}
