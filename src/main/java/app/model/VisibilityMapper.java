/*
 * Shared stateless mapper that turns a Conversation into Boolean.TRUE when its localEverHasMessage
 * flag is false, and FALSE otherwise.
 */
package app.model;

final class VisibilityMapper implements Func1
{
    public static final VisibilityMapper INSTANCE = new VisibilityMapper();

    public VisibilityMapper()
    {
    }

    @Override
    public final Object call(Object t)
    {
        Conversation conversation = (Conversation) t;
        return Boolean.valueOf(!conversation.localEverHasMessage);
    }
}
