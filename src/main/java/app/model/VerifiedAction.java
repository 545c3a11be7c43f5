package app.model;

/**
 * The verified prompt's button only closes it; see PopupDialogs.noOp.
 */
final class VerifiedAction implements VoidCallback2 {
    public static final VerifiedAction INSTANCE = new VerifiedAction();

    private VerifiedAction() {}

    @Override
    public final void call() {
        PopupDialogs.noOp();
    }
}
