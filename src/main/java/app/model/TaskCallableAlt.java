package app.model;

final class TaskCallableAlt implements VoidCallback2 {
    private final CustomDialog dialog;

    public TaskCallableAlt(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        // Same captured dialog as TaskCallable, routed through runTaskCallableAlt instead.
        PopupDialogs.runTaskCallableAlt(dialog);
    }
}
