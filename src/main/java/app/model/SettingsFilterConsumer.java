/*
 * Action1 bound to one filter activity; each emitted value is cast to MatchFilter2 and handed with
 * that activity to SettingsFilterAct.applyFilter.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.filter.SettingsFilterAct;

public final class SettingsFilterConsumer implements Action1 {

    private final SettingsFilterAct activity;


    public SettingsFilterConsumer(SettingsFilterAct activity)
    {
        this.activity = activity;
    }


    @Override
    public final void call(Object filter)
    {
        SettingsFilterAct.applyFilter(activity, (MatchFilter2) filter);
    }
}
