package app.model;

/**
 * VoidCallback2 that passes a captured SecondaryShadowButton and FloatingLabelEditText, in that
 * order, to PopupDialogs.runSession each time it is called.
 */
final class SessionRunner implements VoidCallback2 {
    private final SecondaryShadowButton session;
    private final FloatingLabelEditText repository;

    public SessionRunner(final SecondaryShadowButton session, final FloatingLabelEditText repository) {
        this.session = session;
        this.repository = repository;
    }

    @Override
    public final void call() {
        PopupDialogs.runSession(this.session, this.repository);
    }
}
