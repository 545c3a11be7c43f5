package app.model;

/**
 * Loads the matched user once the request chain has answered.
 */
final class LoadUserFunc implements Func1 {
    private final String userId;

    LoadUserFunc(String userId) {
        this.userId = userId;
    }

    @Override
    public final Object call(Object response) {
        return OnlineMatchHelper.loadMatchedUser(this.userId, (Response) response);
    }
}
