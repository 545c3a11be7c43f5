package app.model;

import android.content.DialogInterface;

/**
 * Tracks the change-photo alert (the photo gallery dialog) when it shows; its button is tracked
 * in PopupDialogs.onChangePhotoClick.
 */
final class GalleryShowListener implements DialogInterface.OnShowListener {
    public static final GalleryShowListener INSTANCE = new GalleryShowListener();

    @Override
    public final void onShow(final DialogInterface dialog) {
        PutongApp.tracker.track(true, "change_photo_show_female_alert", true, new Object[0]);
    }
}
