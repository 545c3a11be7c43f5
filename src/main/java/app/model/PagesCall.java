package app.model;

import rx.Observable;

/** The feed page that key names (a cursor key: the page after that cursor), mapped to (paging, moments). */
final class PagesCall implements ResultCallable4 {
    private final ContentManager manager;
    private final String key;

    public PagesCall(ContentManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final Object call() {
        String cursor = this.key.substring(this.key.indexOf('/') + 1);
        Observable response = new ResultLoader(new PageCallB(ContentManager.feedPageUrl(cursor)), ContentManager.AUTH_FLAG);
        return response.map(new MomentPageMapper(this.manager));
    }
}
