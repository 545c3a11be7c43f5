/*
 * Stateless singleton Func1 that maps each ChatMessage to the result of
 * MessagesBannerView.access$18700.
 */
package app.model;

final class MessageKeyMapper implements Func1 {
    public static final MessageKeyMapper INSTANCE = new MessageKeyMapper();

    public MessageKeyMapper() {
    }

    @Override
    public final Object call(Object o) {
        return MessagesBannerView.access$18700((ChatMessage) o);
    }
}
