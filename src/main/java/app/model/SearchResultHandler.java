package app.model;

import com.p1.mobile.putong.newui.messages.ConversationsTabFrag;

/**
 * Results of a conversations search have been put in the search list: the tab shows it shortly.
 */
public final class SearchResultHandler implements Action1<Object> {
    private final ConversationsTabFrag frag;

    public SearchResultHandler(ConversationsTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object results) {
        ConversationsTabFrag.scheduleSearchReset(this.frag);
    }
}
