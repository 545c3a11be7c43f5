/*
 * Stateless Func1 singleton that returns Conversation.fromId applied to a string.
 */
package app.model;

final class StringMapper3 implements Func1 {
    public static final StringMapper3 INSTANCE = new StringMapper3();

    public StringMapper3() {}

    @Override
    public final Object call(Object obj) {
        return Conversation.fromId((String) obj);
    }
}
