package app.model;

/**
 * Builds the request that unregisters this device, through SessionManager.lambda$Synchronizer$1.
 */
final class KeyImpl implements ResultCallable4<okhttp3.Request> {

    private final SessionManager owner;

    public KeyImpl(final SessionManager owner) {
        this.owner = owner;
    }

    @Override
    public final okhttp3.Request call() {
        return owner.lambda$Synchronizer$1();
    }
}
