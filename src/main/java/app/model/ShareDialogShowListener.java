package app.model;

import android.content.DialogInterface;

/**
 * Tracks the share-photo dialog when it shows.
 */
final class ShareDialogShowListener implements DialogInterface.OnShowListener {
    public static final ShareDialogShowListener INSTANCE = new ShareDialogShowListener();

    @Override
    public final void onShow(final DialogInterface dialog) {
        PutongApp.tracker.track(true, "share_photo_dialog_show", true, new Object[0]);
    }
}
