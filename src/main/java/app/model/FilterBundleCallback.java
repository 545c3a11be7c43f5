/*
 * Callback bound to one SettingsFilterAct. Called with a Bundle, it passes the activity and the
 * bundle to SettingsFilterAct.setupViews; any other argument type fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.filter.SettingsFilterAct;

public final class FilterBundleCallback implements Action1 {

    private final SettingsFilterAct activity;

    public FilterBundleCallback(final SettingsFilterAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(final Object obj) {
        SettingsFilterAct.setupViews(activity, (Bundle) obj);
    }
}
