package app.model;

final class TaskRunnable2 implements Runnable {
    private final CustomDialog dialog;

    public TaskRunnable2(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Captures only the dialog; no activity is passed to runDialogTask.
        PopupDialogs.runDialogTask(dialog);
    }
}
