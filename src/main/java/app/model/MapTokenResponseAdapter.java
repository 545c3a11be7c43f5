package app.model;

/**
 * Func1 bound to one SessionHolder2 that casts each input to TokenResponse and returns
 * SessionHolder2.access$25600 applied to both.
 */
public final class MapTokenResponseAdapter implements Func1 {
    private final SessionHolder2 sessionHolder;

    public MapTokenResponseAdapter(SessionHolder2 sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final Object call(Object p1) {
        return SessionHolder2.access$25600(this.sessionHolder, ((TokenResponse) p1));
    }
}
