package app.model;

import com.p1.mobile.putong.newui.messages.ConversationsTabFrag;

/**
 * A conversations search that failed closes the tab's search.
 */
public final class SearchErrorHandler implements Action1<Throwable> {
    private final ConversationsTabFrag frag;

    public SearchErrorHandler(ConversationsTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Throwable error) {
        ConversationsTabFrag.collapseSearch(this.frag);
    }
}
