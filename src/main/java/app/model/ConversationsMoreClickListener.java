package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.messages.ConversationsFrag$3;

/**
 * Dismisses the tip on the enclosing ConversationsFrag of moreFrag, whichever view was clicked.
 */
public final class ConversationsMoreClickListener implements View.OnClickListener
{
    private final ConversationsFrag$3 moreFrag;
    
    public ConversationsMoreClickListener(final ConversationsFrag$3 moreFrag) {
        this.moreFrag = moreFrag;
    }
    
    @Override
    public final void onClick(final View view) {
        this.moreFrag.this$0.dismissTip();
    }
}
