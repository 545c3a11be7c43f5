/*
 * Click listener that routes each click, with the activity captured at construction and the
 * clicked view, to the static SettingsFilterAct.onGetClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.filter.SettingsFilterAct;

public final class FilterClickListener2 implements View.OnClickListener {

    private final SettingsFilterAct activity;

    public FilterClickListener2(final SettingsFilterAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        SettingsFilterAct.onGetClicked(activity, view);
    }
}
