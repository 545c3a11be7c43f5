/*
 * When the search view closes, delegates to ConversationsViewBuilder.revealSearchHint with the
 * held fragment and hint view. The boolean result is returned unchanged, and for SearchView a true
 * value means the listener handled the close, so the default clearing and dismissal are skipped.
 */
package app.model;

import android.support.v7.widget.SearchView;
import android.widget.TextView;

import com.p1.mobile.putong.newui.messages.ConversationsFrag;

final class SearchCloseListener3 implements SearchView.OnCloseListener {
    private final ConversationsFrag fragment;
    private final TextView hintView;

    public SearchCloseListener3(ConversationsFrag fragment, TextView hintView) {
        this.fragment = fragment;
        this.hintView = hintView;
    }

    final public boolean onClose() {
        return ConversationsViewBuilder.revealSearchHint(this.fragment, this.hintView);
    }
}
