/*
 * Routes each click to DataAndStorageAct.toggleAutoplay with the activity captured at construction
 * and the clicked view. It holds no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.DataAndStorageAct;

public final class DataAndStorageTertiaryClickListener implements View.OnClickListener {
    private final DataAndStorageAct activity;

    public DataAndStorageTertiaryClickListener(DataAndStorageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DataAndStorageAct.toggleAutoplay(this.activity, view);
    }
}
