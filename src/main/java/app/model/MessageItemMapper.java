/*
 * Stateless singleton Func1 that casts each value to Pair3 and returns what
 * MessageBubbleView.buildItem makes of it.
 */
package app.model;

final class MessageItemMapper implements Func1
{
    public static final MessageItemMapper INSTANCE;
    
    public MessageItemMapper() {
    }
    
    @Override
    public final Object call(final Object o) {
        return MessageBubbleView.buildItem((Pair3)o);
    }
    
    static {
        INSTANCE = new MessageItemMapper();
    }
}
