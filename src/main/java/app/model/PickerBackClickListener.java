/*
 * Click listener that passes the clicked view, with the activity captured at construction, to
 * MediaPickerAct.showAlbumList.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerBackClickListener implements View.OnClickListener {
    private final MediaPickerAct activity;

    public PickerBackClickListener(MediaPickerAct activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        MediaPickerAct.showAlbumList(activity, v);
    }
}
