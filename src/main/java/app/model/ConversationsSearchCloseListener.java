package app.model;

import android.support.v7.widget.SearchView;

import com.p1.mobile.putong.newui.messages.ConversationsTabFrag;

/**
 * Closing the conversations tab's search leaves search mode; the view then closes as usual.
 */
public final class ConversationsSearchCloseListener implements SearchView.OnCloseListener {
    private final ConversationsTabFrag frag;

    public ConversationsSearchCloseListener(ConversationsTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final boolean onClose() {
        return ConversationsTabFrag.handleSearchBack(this.frag);
    }
}
