/*
 * Click handler for a grid tile: a positive position opens the media picker, and position 0 or
 * below opens the camera picker.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;

final class TileClickListener
        implements View.OnClickListener {
    private final int position;
    private final PutongAct act;

    public TileClickListener(int position, PutongAct putongAct) {
        this.position = position;
        this.act = putongAct;
    }

    public final void onClick(View view) {
        if (this.position > 0) {
            // Passes 9 minus the position, e.g. position 3 passes 6.
            this.act.openMediaPicker(9 - this.position);
            return;
        }
        MediaPickerHelper.openCameraPicker(this.act);
    }
}
