package app.model;

import java.util.List;

import com.p1.mobile.putong.newui.messages.ConversationsTabFrag;

/**
 * A non-empty match list reached the conversations tab: it binds its empty-state view.
 */
public final class EmptyStateAction implements Action1<Object> {
    private final ConversationsTabFrag frag;

    public EmptyStateAction(ConversationsTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object matches) {
        ConversationsTabFrag.showEmptyState(this.frag, (List) matches);
    }
}
