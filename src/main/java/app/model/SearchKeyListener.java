package app.model;

import android.view.KeyEvent;
import android.view.View;

import com.p1.mobile.putong.newui.messages.NewConversationsFrag;

/**
 * Keys typed into the match search input go to onSearchKey.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    private final NewConversationsFrag frag;

    public SearchKeyListener(NewConversationsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return NewConversationsFrag.onSearchKey(this.frag, view, keyCode, event);
    }
}
