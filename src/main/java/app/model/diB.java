package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Runs once the search preferences are saved.
 */
public final class diB implements Action1 {
    public static final diB iCB = new diB();

    @Override
    public final void call(Object argument) {
        SettingsFrag.onPreferencesSaved((Signal) argument);
    }
}
