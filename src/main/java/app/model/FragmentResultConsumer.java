package app.model;

/**
 * Passes each emitted value, cast to Triple, to the ConversationItemView.
 */
final class FragmentResultConsumer implements ValueAction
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
