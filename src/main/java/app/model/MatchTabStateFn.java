package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

import rx.functions.Func4;

final class MatchTabStateFn implements Func4 {
    private final MomentsBanner2 host;

    public MatchTabStateFn(MomentsBanner2 host) {
        this.host = host;
    }

    /**
     * Argument order is matches, main page, lifecycle state, selected tab.
     */
    @Override public final Object call(Object matches, Object page, Object state, Object tab) {
        return MomentsBanner2.matchTabState(this.host, (PagedList) matches, (MainBaseAct.MainTab) page,
                (EventType2) state, (Integer) tab);
    }
}
