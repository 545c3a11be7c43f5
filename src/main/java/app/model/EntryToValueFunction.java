package app.model;

/**
 * Adapts ConversationState.entryToValue to Func1; a non-MatchTag argument throws
 * ClassCastException.
 */
final class EntryToValueFunction implements Func1 {
    public static final EntryToValueFunction INSTANCE = new EntryToValueFunction();

    public EntryToValueFunction() {
    }

    @Override
    public final Object call(Object value) {
        return ConversationState.entryToValue((MatchTag) value);
    }
}
