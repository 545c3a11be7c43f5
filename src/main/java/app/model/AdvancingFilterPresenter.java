package app.model;

import com.p1.mobile.putong.core.ui.settings.filter.AdvancingSettingAct;

/**
 * The logic half of the advanced card filter page (AdvancingSettingAct): the page holds the card
 * filter (FiltrateFrag), and tells a user without a membership that the advanced rows are the
 * members' own.
 */
public final class AdvancingFilterPresenter {
    private final AdvancingSettingAct act;
    private AdvancingFilterViewDelegate view;

    public AdvancingFilterPresenter(AdvancingSettingAct act) {
        this.act = act;
    }

    public final void setViewDelegate(AdvancingFilterViewDelegate view) {
        this.view = view;
    }

    /** Puts the card filter on the page. */
    public final void load() {
        view.showFilter();
    }

    /** The membership may have changed while the page was away: the hint follows it. */
    public final void resume() {
        UserProfile me = PutongApp.userSession.eventBus.currentUser();
        view.showMembersHint(me == null || !me.isVip());
    }
}
