package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.messages.NewConversationsFrag;

/**
 * The search button of the conversations page: a click is handed to onSearchClick.
 */
public final class SearchClickListener implements View.OnClickListener {
    private final NewConversationsFrag frag;

    public SearchClickListener(NewConversationsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        NewConversationsFrag.onSearchClick(this.frag, view);
    }
}
