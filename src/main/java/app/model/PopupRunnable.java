/*
 * Runnable that passes the BooleanPreference and callback, both fixed at construction, to
 * PopupDialogs.runPopup.
 */
package app.model;

final class PopupRunnable implements Runnable {
    private final BooleanPreference popup;
    private final VoidCallback2 callback;

    @Override
    public final void run() {
        PopupDialogs.runPopup(popup, callback);
    }

    public PopupRunnable(BooleanPreference popup, VoidCallback2 callback) {
        this.popup = popup;
        this.callback = callback;
    }
}
