package app.model;

/**
 * The session's likers stream (UserSession.likersInfo), which sends the likers info now and anew
 * whenever its counts change.
 */
final class LikersFetcher implements Func1 {
    private final UserSession session;

    public LikersFetcher(UserSession session) {
        this.session = session;
    }

    @Override
    public final Object call(Object ignored) {
        return session.likersInfo;
    }
}
