package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.messages.NewConversationsFrag;

/**
 * The clear button of the match search: a click empties the query (onClearClick).
 */
public final class ClearClickListener implements View.OnClickListener {
    private final NewConversationsFrag frag;

    public ClearClickListener(NewConversationsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        NewConversationsFrag.onClearClick(this.frag, view);
    }
}
