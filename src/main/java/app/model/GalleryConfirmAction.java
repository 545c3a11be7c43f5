package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Opens the photo editing; see PopupDialogs.onChangePhotoClick.
 */
final class GalleryConfirmAction implements Runnable {
    private final Act act;

    public GalleryConfirmAction(final Act act) {
        this.act = act;
    }

    @Override
    public final void run() {
        PopupDialogs.onChangePhotoClick(this.act);
    }
}
