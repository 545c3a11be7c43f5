package app.model;

final class TaskCallable implements VoidCallback2 {
    private final CustomDialog dialog;

    public TaskCallable(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        // Adapts a dialog into an argument-free callback for later invocation.
        PopupDialogs.runTaskCallable(dialog);
    }
}
