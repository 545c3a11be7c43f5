/*
 * Starts the media picker for the entry picked in the send dialog. Positions 0 and 1 pass
 * different picker arguments, and any other position is ignored.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

final class AlbumPickMenuListener implements Dialog2.ListItemCallback {
    private final PutongAct act;

    public AlbumPickMenuListener(PutongAct act) {
        this.act = act;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence label) {
        switch (position) {
            case 0:
                // Both branches use request code 786, so the activity's result handling cannot
                // tell the two choices apart by request code.
                act.startActivityForResult(MediaPickerAct.createIntent(act, 9, true, false, false), 786);
                break;
            case 1:
                act.startActivityForResult(MediaPickerAct.createIntent(act, -1, true, true, false), 786);
                break;
        }
    }
}
