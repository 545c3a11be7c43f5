package app.model;

import rx.Observable;

/** The users recommended to the signed-in user; their profiles are kept among the manager's pages. */
final class RecentCall implements ResultCallable4 {
    private final ContentManager manager;

    public RecentCall(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call() {
        String url = ContentManager.listUrl(PutongApp.accountManager.getUserId(), "recommendations");
        Observable response = new ResultLoader(new PageCallB(url), ContentManager.AUTH_FLAG);
        return response.map(new ProfilesMapper(this.manager));
    }
}
