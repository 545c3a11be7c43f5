/*
 * VoidCallback2 that calls PopupDialogs.runTaskCallable with its captured Dialog2.
 */
package app.model;

final class TaskCallable implements VoidCallback2 {
    private final Dialog2 dialog;

    public TaskCallable(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        PopupDialogs.runTaskCallable(dialog);
    }
}
