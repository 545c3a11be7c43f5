package app.model;

import com.p1.mobile.putong.newui.soul.SoulMatchListAct;

/**
 * The soul match list page's logic: it loads the list into the bound view.
 */
public final class MatchListPresenter {

    public final SoulMatchListAct act;
    public MatchListView view;

    public MatchListPresenter(SoulMatchListAct act) {
        this.act = act;
    }

    public void bind(MatchListView view) {
        this.view = view;
    }

    /** Loads the first page of the list, as the user sees it. */
    public void initData() {
        view.load(0, true, null, false);
    }
}
