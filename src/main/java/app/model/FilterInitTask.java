package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.SettingsFilterAct;

/**
 * Action1 that casts its argument to Bundle and passes it with the activity to
 * SettingsFilterAct.addSettingsFragment.
 */
public final class FilterInitTask implements Action1 {
    private final SettingsFilterAct activity;

    public FilterInitTask(SettingsFilterAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        SettingsFilterAct.addSettingsFragment(this.activity, (Bundle) obj);
    }
}
