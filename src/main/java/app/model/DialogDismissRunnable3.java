/*
 * Runnable that dismisses the SimplePopup it was given, each time it runs.
 */
package app.model;

public final class DialogDismissRunnable3 implements Runnable {
    private final SimplePopup popup;

    public DialogDismissRunnable3(SimplePopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        this.popup.dismiss();
    }
}
