package app.model;

import com.p1.mobile.putong.newui.messages.ConversationsTabFrag;

/**
 * The matches loaded and the total the server counts reached the conversations tab: the match
 * tab's title shows the total.
 */
public final class MatchCountAction implements rx.functions.Action1<Pair3<Integer, Integer>> {
    private final ConversationsTabPresenter presenter;

    public MatchCountAction(ConversationsTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Pair3<Integer, Integer> counts) {
        ConversationsTabFrag.showMatchCount(this.presenter.view, counts.second);
    }
}
