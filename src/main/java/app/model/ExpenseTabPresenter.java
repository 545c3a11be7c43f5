/*
 * Tab presenter with page type 0 that routes each stream TabPresenter.init builds through its
 * FragmentTransformer bound to the given Frag; room and panel go straight to TabPresenter.
 */
package app.model;

import com.p1.mobile.android.app.Frag;

import app.model.dWe;

public final class ExpenseTabPresenter extends TabPresenter {
    private final FragmentTransformer wrapper;
    private final Frag frag;

    public ExpenseTabPresenter(Frag frag2, FragmentTransformer wrapper, RoomStateHolder room, LivePanelController livePanelController) {
        super(room, livePanelController);
        this.frag = frag2;
        this.wrapper = wrapper;
    }

    @Override
    protected final <V> dWe<V> wrapObservable(dWe<V> observable) {
        return dWe.of(this.wrapper.bind(this.frag, observable));
    }

    @Override
    public final int getPageType() {
        // Page type 0 makes TabPresenter.loadData request the leaderboard.
        return 0;
    }
}
