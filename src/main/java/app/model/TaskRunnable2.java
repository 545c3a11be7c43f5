/*
 * Runnable that passes its captured Dialog2 to PopupDialogs.runDialogTask when run.
 */
package app.model;

final class TaskRunnable2 implements Runnable {
    private final Dialog2 dialog;

    public TaskRunnable2(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        PopupDialogs.runDialogTask(dialog);
    }
}
