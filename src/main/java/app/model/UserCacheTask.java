package app.model;

/**
 * Drops a user the server no longer knows from the session's user cache, on the main thread, so
 * that the user is not shown again from there.
 */
public final class UserCacheTask implements Runnable {
    private final UserSession session;
    private final String userId;

    public UserCacheTask(UserSession session, String userId) {
        this.session = session;
        this.userId = userId;
    }

    @Override
    public final void run() {
        session.userCache.users.remove(userId);
    }
}
