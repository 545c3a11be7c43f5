package app.model;

import com.p1.mobile.putong.newui.messages.NewConversationsFrag;

/**
 * Puts each match count into the search input's hint (updateSearchHint).
 */
public final class SearchHintAction implements rx.functions.Action1<Integer> {
    private final NewConversationsFrag frag;

    public SearchHintAction(NewConversationsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Integer count) {
        NewConversationsFrag.updateSearchHint(this.frag, count);
    }
}
