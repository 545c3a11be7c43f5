package app.model;

import rx.Observable;

/** The users suggested to the signed-in user; their profiles are kept among the manager's pages. */
final class FirstPagesCall implements ResultCallable4 {
    private final ContentManager manager;

    public FirstPagesCall(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call() {
        String url = ContentManager.listUrl(PutongApp.accountManager.getUserId(), "suggestions");
        Observable response = new ResultLoader(new PageCallB(url), ContentManager.AUTH_FLAG);
        return response.map(new ProfilesMapper(this.manager));
    }
}
