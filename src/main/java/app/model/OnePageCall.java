package app.model;

import rx.Observable;

/** The page at anchor (an address the server gave), taken in by the session. */
final class OnePageCall implements ResultCallable4 {
    private final String anchor;

    public OnePageCall(String anchor) {
        this.anchor = anchor;
    }

    @Override
    public final Object call() {
        Observable<SyncBundle> response = new ResultLoader(new PageCallB(ContentManager.pageUrl(this.anchor)), ContentManager.AUTH_FLAG);
        return response.map(page -> {
            PutongApp.userSession.handleResponse(page, null, true, false, false, false);
            return DefaultHolder.INSTANCE;
        });
    }
}
