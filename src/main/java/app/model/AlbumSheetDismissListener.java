package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * The picker's album sheet was dismissed: its page view is reported and left.
 */
public final class AlbumSheetDismissListener implements BottomSheetLayout.OnSheetDismissedListener {
    private final MediaPickerAct act;

    public AlbumSheetDismissListener(MediaPickerAct act) {
        this.act = act;
    }

    @Override
    public final void onDismissed(BottomSheetLayout sheet) {
        MediaPickerAct.onAlbumSheetDismissed(act, sheet);
    }
}
