package app.model;

/**
 * Closes the super-like tip popup; a missing popup is skipped.
 */
public final class MyLikesV2DismissRunnable implements Runnable {
    private final SimplePopup popup;

    public MyLikesV2DismissRunnable(final SimplePopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        if (this.popup != null) {
            this.popup.dismiss();
        }
    }
}
