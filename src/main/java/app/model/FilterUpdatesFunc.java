package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Maps a filter-change signal to the filter stream.
 */
public final class FilterUpdatesFunc implements Func1 {
    public static final FilterUpdatesFunc iCq = new FilterUpdatesFunc();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.filterUpdates((Signal) argument);
    }
}
