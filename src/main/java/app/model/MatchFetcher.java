package app.model;

import java.util.concurrent.Callable;

/**
 * Reads the moments the session holds for a matched user, as they stand when called; the session
 * starts loading them if it has none yet.
 */
public final class MatchFetcher implements Callable<ResultHolder<Moment>> {
    private final UserSession session;
    private final String userId;

    public MatchFetcher(UserSession session, String userId) {
        this.session = session;
        this.userId = userId;
    }

    @Override
    public final ResultHolder<Moment> call() {
        return session.momentRepository.observeMatchedMoments(userId).toBlocking().first();
    }
}
