package app.model;

/**
 * Runs once the reaction's response is taken in: a match is stored with the user and announced
 * (see PageLoader2.applyMatch).
 */
public final class MatchCallback implements Runnable {
    private final PageLoader2 loader;
    private final SyncBundle response;
    private final UserProfile7 user;

    public MatchCallback(PageLoader2 loader, SyncBundle response, UserProfile7 user) {
        this.loader = loader;
        this.response = response;
        this.user = user;
    }

    @Override
    public final void run() {
        PageLoader2.applyMatch(this.loader, this.response, this.user);
    }
}
