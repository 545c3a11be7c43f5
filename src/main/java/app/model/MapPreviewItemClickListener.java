/*
 * Dialog2 list-item callback that forwards the dialog, the clicked view, the item index and the
 * item text unchanged to MapPreviewAct.onRouteDialogClick for the held activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.map.MapPreviewAct;

public final class MapPreviewItemClickListener implements Dialog2.ListItemCallback {
    private final MapPreviewAct activity;

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        MapPreviewAct.onRouteDialogClick(this.activity, dialog, view, which, text);
    }

    public MapPreviewItemClickListener(MapPreviewAct activity) {
        this.activity = activity;
    }
}
