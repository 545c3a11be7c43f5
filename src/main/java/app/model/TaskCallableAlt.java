/*
 * VoidCallback2 that calls PopupDialogs.runTaskCallableAlt with its captured Dialog2.
 */
package app.model;

final class TaskCallableAlt implements VoidCallback2 {
    private final Dialog2 dialog;

    public TaskCallableAlt(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        PopupDialogs.runTaskCallableAlt(dialog);
    }
}
