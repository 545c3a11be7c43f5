/*
 * Stateless singleton Func1 that maps each ChatMessage to the result of
 * MessagesBannerView.access$17700.
 */
package app.model;

final class MessageFieldMapper implements Func1 {
    public static final MessageFieldMapper INSTANCE = new MessageFieldMapper();

    public MessageFieldMapper() {
    }

    @Override
    public final Object call(Object o) {
        return MessagesBannerView.access$17700((ChatMessage) o);
    }
}
