/*
 * Keeps a single ConversationsFrag reference for its whole lifetime, so any number of views can
 * share this listener and all of them act on that same fragment.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.messages.ConversationsFrag;

/**
 * Dismisses the tip on the ConversationsFrag, whichever view was clicked.
 */
public final class ConversationsMoreClickListener implements View.OnClickListener
{
    private final ConversationsFrag moreFrag;
    
    public ConversationsMoreClickListener(final ConversationsFrag moreFrag) {
        this.moreFrag = moreFrag;
    }
    
    @Override
    public final void onClick(final View view) {
        this.moreFrag.dismissTip();
    }
}
