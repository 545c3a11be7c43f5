package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives the loaded match filter.
 */
public final class MatchFilterLoadedAction implements Action1 {
    private final SettingsFrag frag;

    public MatchFilterLoadedAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.onMatchFilterLoaded(frag, (MatchFilter) argument);
    }
}
