package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.messages.ConversationsTabFrag;

/**
 * The search button of the conversations tab: a click is handed to onSearchClick.
 */
public final class ConversationsSearchClickListener implements View.OnClickListener {
    private final ConversationsTabFrag frag;

    public ConversationsSearchClickListener(ConversationsTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        ConversationsTabFrag.onSearchClick(this.frag, view);
    }
}
