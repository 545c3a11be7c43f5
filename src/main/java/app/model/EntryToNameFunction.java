package app.model;

/**
 * Adapts ConversationState.entryToName to Func1; a non-MatchTag argument throws
 * ClassCastException.
 */
final class EntryToNameFunction implements Func1 {
    public static final EntryToNameFunction INSTANCE = new EntryToNameFunction();

    public EntryToNameFunction() {
    }

    @Override
    public final Object call(Object value) {
        return ConversationState.entryToName((MatchTag) value);
    }
}
