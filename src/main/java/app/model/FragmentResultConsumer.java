/*
 * Consumer that casts each item to Triple and passes it, with the ConversationItemView given at
 * construction, to access$12900.
 */
package app.model;

import rx.functions.Action1;

final class FragmentResultConsumer implements Action1
{
    private final ConversationItemView fragment;
    
    public FragmentResultConsumer(final ConversationItemView fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void call(final Object o) {
        ConversationItemView.access$12900(this.fragment, (Triple)o);
    }
}
