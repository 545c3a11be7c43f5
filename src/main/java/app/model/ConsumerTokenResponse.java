package app.model;

/**
 * Action1 that casts each received value to TokenResponse and passes it, with the captured
 * SessionHolder2, to SessionHolder2.access$9000.
 */
final class ConsumerTokenResponse implements Action1 {
    private final SessionHolder2 sessionHolder;

    public ConsumerTokenResponse(SessionHolder2 sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void call(Object p1) {
        SessionHolder2.access$9000(this.sessionHolder, ((TokenResponse) p1));
    }
}
