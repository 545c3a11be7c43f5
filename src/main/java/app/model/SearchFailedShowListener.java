package app.model;

import android.content.DialogInterface;

/**
 * Tracks the failed-match dialog when it shows; see PopupDialogs.onFailDialogShown.
 */
final class SearchFailedShowListener implements DialogInterface.OnShowListener {
    private final boolean typed;

    public SearchFailedShowListener(final boolean typed) {
        this.typed = typed;
    }

    @Override
    public final void onShow(final DialogInterface dialog) {
        PopupDialogs.onFailDialogShown(this.typed, dialog);
    }
}
