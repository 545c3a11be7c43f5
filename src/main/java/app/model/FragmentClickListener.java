/*
 * Click listener bound to one ConversationItemView that passes each click and its view to the
 * static ConversationItemView.access$14700.
 */
package app.model;

import android.view.View;

final class FragmentClickListener implements View.OnClickListener
{
    private final ConversationItemView fragment;
    
    public FragmentClickListener(final ConversationItemView fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        ConversationItemView.access$14700(this.fragment, view);
    }
}
