/*
 * Wraps ConversationState.stringToValue as one shared Func1; an argument that is not a String
 * fails the cast.
 */
package app.model;

final class StringToValueFunction implements Func1 {
    public static final StringToValueFunction INSTANCE = new StringToValueFunction();

    public StringToValueFunction() {
    }

    @Override
    public final Object call(Object value) {
        return ConversationState.stringToValue((String) value);
    }
}
