/*
 * Maps a ResultHolder to the size of its items list, so three items give 3.
 */
package app.model;

final class ConversationSizeMapper implements Func1 {
    public static final ConversationSizeMapper INSTANCE = new ConversationSizeMapper();

    final public Object call(Object result) {
        ResultHolder result2 = (ResultHolder) result;

        return result2.items.size();
    }
}
