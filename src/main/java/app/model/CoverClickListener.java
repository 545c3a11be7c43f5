/*
 * Click handler for the cover tile: it logs a tracking event, switches the activity to picker mode
 * 2 and opens album selection for the list's first Media.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

final class CoverClickListener
        implements View.OnClickListener {
    private final PutongAct act;
    private final ArrayList list;

    public CoverClickListener(PutongAct putongAct, ArrayList arrayList) {
        this.act = putongAct;
        this.list = arrayList;
    }

    public final void onClick(View view) {
        PutongApp.EventTracker.track(true, "publish_page.cover.click", false, new Object[0]);
        this.act.setPickerMode(2);
        // The list must be non-empty and its first element must be a Media; otherwise get or the
        // cast throws.
        MediaPickerHelper.openAlbumSelect(this.act, (Media)this.list.get(0));
    }
}
