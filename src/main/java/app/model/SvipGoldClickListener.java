/*
 * Click listener that passes the clicked view, with the activity captured at construction, to the
 * static SvipGoldUiAct.onSaveClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SvipGoldUiAct;

public final class SvipGoldClickListener implements View.OnClickListener {
    private final SvipGoldUiAct activity;

    public SvipGoldClickListener(SvipGoldUiAct act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        SvipGoldUiAct.onSaveClicked(activity, view);
    }
}
