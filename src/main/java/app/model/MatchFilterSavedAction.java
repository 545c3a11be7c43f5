package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Takes the result of saving the match filter.
 */
public final class MatchFilterSavedAction implements Action1 {
    public static final MatchFilterSavedAction iCx = new MatchFilterSavedAction();

    @Override
    public final void call(Object argument) {
        SettingsFrag.ignoreFilterResult((Signal) argument);
    }
}
