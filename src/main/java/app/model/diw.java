package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Takes the result of saving the privacy settings.
 */
public final class diw implements Action1 {
    public static final diw iCA = new diw();

    @Override
    public final void call(Object argument) {
        SettingsFrag.ignoreResult((Signal) argument);
    }
}
