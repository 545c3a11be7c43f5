package app.model;

/**
 * Closing the rejected prompt does nothing more; see PopupDialogs.emptyAction.
 */
final class RejectedDismissAction implements VoidCallback2 {
    public static final RejectedDismissAction INSTANCE = new RejectedDismissAction();

    private RejectedDismissAction() {}

    @Override
    public final void call() {
        PopupDialogs.emptyAction();
    }
}
