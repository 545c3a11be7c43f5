/*
 * Consumer that casts each item to EventType2 and passes it, with the ConversationItemView given
 * at construction, to access$14200.
 */
package app.model;

import rx.functions.Action1;

final class FragmentDataConsumer implements Action1
{
    private final ConversationItemView fragment;
    
    public FragmentDataConsumer(final ConversationItemView fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void call(final Object o) {
        ConversationItemView.access$14200(this.fragment, (EventType2)o);
    }
}
