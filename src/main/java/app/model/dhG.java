package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Maps a filter-change signal to the filter stream.
 */
public final class dhG implements Func1 {
    public static final dhG iCq = new dhG();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.filterUpdates((Signal) argument);
    }
}
