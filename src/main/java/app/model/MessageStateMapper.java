/*
 * Stateless Func1 singleton that passes a MessageState to Conversation.fromMessageState and
 * returns the result.
 */
package app.model;

final class MessageStateMapper implements Func1 {
    public static final MessageStateMapper INSTANCE = new MessageStateMapper();

    public MessageStateMapper() {}

    @Override
    public final Object call(Object obj) {
        return Conversation.fromMessageState((MessageState) obj);
    }
}
