package app.model;

/**
 * Tells the match subscribers about userId and passes the response on.
 */
final class NotifyMatchFunc implements Func1 {
    private final String userId;

    NotifyMatchFunc(String userId) {
        this.userId = userId;
    }

    @Override
    public final Object call(Object response) {
        return OnlineMatchHelper.notifyMatch(this.userId, (Response) response);
    }
}
