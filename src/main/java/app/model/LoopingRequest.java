package app.model;

import rx.Observable;

/**
 * The menu's looping list, as the session runs it (SessionRequests.observe). This build has no
 * server for it, so it fails through noServer and the menu keeps its entries hidden.
 */
public final class LoopingRequest implements Func1<Object, Observable<LoopingResult>> {
    private final UserSession session;

    public LoopingRequest(UserSession session) {
        this.session = session;
    }

    @Override
    public final Observable<LoopingResult> call(Object ignored) {
        return UserSession.<LoopingResult>noServer("looping");
    }
}
