/*
 * Runnable that asks the dialog's activity to show the soft keyboard for the dialog's input field.
 */
package app.model;

final class DialogFocusTask implements Runnable {
    private final MessageDialog dialog;

    public DialogFocusTask(final MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.activity.showSoftKeyboard(this.dialog.inputEdit);
    }
}
