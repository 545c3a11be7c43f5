/*
 * Runnable that passes the captured BooleanPreference to PopupDialogs.dismissPopup when run.
 */
package app.model;

final class PopupDismissRunnable implements Runnable {
    private final BooleanPreference popup;

    public PopupDismissRunnable(BooleanPreference popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        PopupDialogs.dismissPopup(popup);
    }
}
