/*
 * Dismisses the held dialog when run, which lets MessageDialog put off its dismissal until a later
 * point on the main thread.
 */
package app.model;

public final class DismissTask implements Runnable {
    private final MessageDialog dialog;

    public DismissTask(MessageDialog param) {
        dialog = param;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
