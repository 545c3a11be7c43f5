package app.model;

/**
 * VoidCallback2 that passes its captured FloatingLabelEditText to PopupDialogs.runEcm on each
 * call.
 */
final class EcmRunner implements VoidCallback2 {
    private final FloatingLabelEditText repository;

    public EcmRunner(final FloatingLabelEditText repository) {
        this.repository = repository;
    }

    @Override
    public final void call() {
        PopupDialogs.runEcm(this.repository);
    }
}
