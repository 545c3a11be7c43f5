package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Takes the result of saving the match filter.
 */
public final class dit implements Action1 {
    public static final dit iCx = new dit();

    @Override
    public final void call(Object argument) {
        SettingsFrag.ignoreFilterResult((Signal) argument);
    }
}
