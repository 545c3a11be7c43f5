package app.model;

import android.content.DialogInterface;

/**
 * Marks the change-photo notice as shown when the tip opens; see PopupDialogs.markNoticeShown.
 */
final class ChangePhotoShowListener implements DialogInterface.OnShowListener {
    private final boolean mark;

    public ChangePhotoShowListener(final boolean mark) {
        this.mark = mark;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        PopupDialogs.markNoticeShown(this.mark, dialogInterface);
    }
}
