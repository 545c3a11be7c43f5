/*
 * Routes each click to DataAndStorageAct.showPreloadChoiceDialog. It passes the activity captured
 * at construction and the clicked view unchanged, and holds no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.DataAndStorageAct;

public final class DataAndStorageClickListener implements View.OnClickListener {
    private final DataAndStorageAct activity;

    public DataAndStorageClickListener(DataAndStorageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DataAndStorageAct.showPreloadChoiceDialog(this.activity, view);
    }
}
