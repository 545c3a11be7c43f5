/*
 * Callback tied to one SettingsFilterAct that casts each value to a raw List and passes it, with
 * the activity, to SettingsFilterAct.updateButtonText.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.filter.SettingsFilterAct;

import java.util.List;

public final class FilterListCallback implements Action1 {

    private final SettingsFilterAct activity;

    public FilterListCallback(final SettingsFilterAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(final Object o1) {
        SettingsFilterAct.updateButtonText(activity, (List) o1);
    }
}
