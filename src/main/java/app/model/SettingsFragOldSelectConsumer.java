package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.settings.SettingsFragOld;

/**
 * Bound to one SettingsFragOld; each emitted MainBaseAct.MainTab goes to onMenuStateChanged.
 * Other types fail the cast.
 */
public final class SettingsFragOldSelectConsumer implements Action1 {

    private final SettingsFragOld settingsFragOld;


    public SettingsFragOldSelectConsumer(SettingsFragOld settingsFragOld)
    {
        this.settingsFragOld = settingsFragOld;
    }


    @Override
    public final void call(Object state)
    {
        SettingsFragOld.onMenuStateChanged(settingsFragOld, (MainBaseAct.MainTab) state);
    }
}
