package app.model;

/**
 * Passes each emitted EventType2 on to the ConversationItemView.
 */
final class FragmentDataConsumer implements ValueAction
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
