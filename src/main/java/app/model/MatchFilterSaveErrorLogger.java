package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Logs a failure to save the match filter.
 */
public final class MatchFilterSaveErrorLogger implements Action1 {
    public static final MatchFilterSaveErrorLogger iCy = new MatchFilterSaveErrorLogger();

    @Override
    public final void call(Object argument) {
        SettingsFrag.logFilterError((Throwable) argument);
    }
}
