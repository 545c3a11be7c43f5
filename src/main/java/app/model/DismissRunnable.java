/*
 * Runnable that calls dismiss on the captured SimplePopup each time it runs.
 */
package app.model;

public final class DismissRunnable implements Runnable {
    private final SimplePopup dialog;

    @Override
    public final void run() {
        this.dialog.dismiss();
    }

    public DismissRunnable(final SimplePopup dialog) {
        this.dialog = dialog;
    }
}
