/*
 * Stateless Func1 singleton that returns Conversation.toName applied to a MatchTag.
 */
package app.model;

final class PayloadMapper implements Func1 {
    public static final PayloadMapper INSTANCE = new PayloadMapper();

    public PayloadMapper() {}

    @Override
    public final Object call(Object obj) {
        return Conversation.toName((MatchTag) obj);
    }
}
