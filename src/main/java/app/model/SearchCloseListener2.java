/*
 * SearchView close listener that returns the result of ConversationsFrag.onSearchBackPressed. A
 * true result overrides SearchView's default close behaviour, and false lets it clear and collapse
 * the field.
 */
package app.model;

import android.support.v7.widget.SearchView;

import com.p1.mobile.putong.newui.messages.ConversationsFrag;

public final class SearchCloseListener2 implements SearchView.OnCloseListener
{
    private final ConversationsFrag frag;
    
    public SearchCloseListener2(final ConversationsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final boolean onClose() {
        return ConversationsFrag.onSearchBackPressed(this.frag);
    }
}
