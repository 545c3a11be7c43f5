/*
 * Click listener that passes the clicked view, with the activity captured at construction, to
 * MediaPickerAct.onDoneClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerClickListener implements View.OnClickListener {
    private final MediaPickerAct activity;

    public PickerClickListener(MediaPickerAct activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        MediaPickerAct.onDoneClicked(activity, v);
    }
}
