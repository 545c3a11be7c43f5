package app.model;

/**
 * A failed message fetch of the conversations tab is reported; the list keeps what it has.
 */
public final class EventKey implements Action1<Throwable> {
    public static final EventKey INSTANCE = new EventKey();

    private EventKey() {
    }

    @Override
    public final void call(Throwable error) {
        PutongApp.instance.reportError(error);
    }
}
