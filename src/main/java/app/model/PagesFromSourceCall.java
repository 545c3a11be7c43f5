package app.model;

import rx.Observable;

/** A page of the signed-in user's activities, the query taken from key (after its '/'), mapped to (paging, activities). */
final class PagesFromSourceCall implements ResultCallable4 {
    private final ContentManager manager;
    private final String key;

    public PagesFromSourceCall(ContentManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final Object call() {
        String query = this.key.substring(this.key.indexOf('/') + 1);
        String url = query.isEmpty() ? ContentManager.activityUrl() : ContentManager.activityUrl() + "?" + query;
        Observable<SyncBundle> response = new ResultLoader(new PageCallB(url), ContentManager.AUTH_FLAG);
        return response.map(page -> {
            this.manager.applyResponse(page, true);
            PagingInfo paging = page.pagination != null ? page.pagination.links : null;
            return new Pair3<>(paging, page.data.activities);
        });
    }
}
