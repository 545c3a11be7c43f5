package app.model;

/**
 * Adapts ConversationState.entryToText to Func1; a non-MatchTag argument throws
 * ClassCastException.
 */
final class EntryToTextFunction implements Func1 {
    public static final EntryToTextFunction INSTANCE = new EntryToTextFunction();

    public EntryToTextFunction() {
    }

    @Override
    public final Object call(Object value) {
        return ConversationState.entryToText((MatchTag) value);
    }
}
