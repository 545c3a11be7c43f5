/*
 * Click listener that passes its fragment and the clicked view to ConversationsFrag.exitSearchMode
 * on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.messages.ConversationsFrag;

public final class SearchExitClickListener implements View.OnClickListener
{
    private final ConversationsFrag frag;
    
    public SearchExitClickListener(final ConversationsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void onClick(final View view) {
        ConversationsFrag.exitSearchMode(this.frag, view);
    }
}
