/*
 * Bridges Dialog2 list selections to DataAndStorageAct.onPreloadChoiceSelected. It forwards the
 * dialog, view, position and label exactly as received, together with the activity held since
 * construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.DataAndStorageAct;

public final class DataAndStorageOptionListener implements Dialog2.ListItemCallback {
    private final DataAndStorageAct activity;

    public DataAndStorageOptionListener(DataAndStorageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(Dialog2 customDialog, View view, int i, CharSequence charSequence) {
        DataAndStorageAct.onPreloadChoiceSelected(this.activity, customDialog, view, i, charSequence);
    }
}
