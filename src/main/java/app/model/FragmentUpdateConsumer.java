/*
 * Consumer that casts each item to Triple and passes it, with the ConversationItemView given at
 * construction, to access$17100.
 */
package app.model;

import rx.functions.Action1;

final class FragmentUpdateConsumer implements Action1
{
    private final ConversationItemView fragment;
    
    public FragmentUpdateConsumer(final ConversationItemView fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void call(final Object o) {
        ConversationItemView.access$17100(this.fragment, (Triple)o);
    }
}
