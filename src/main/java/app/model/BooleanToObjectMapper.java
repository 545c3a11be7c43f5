/*
 * Stateless mapper, shared through INSTANCE, that casts each input to Boolean and returns what
 * PutongApp.convertBoolean makes of it.
 */
package app.model;

final class BooleanToObjectMapper implements Func1
{
    public static final BooleanToObjectMapper INSTANCE = new BooleanToObjectMapper();

    public BooleanToObjectMapper()
    {
    }

    @Override
    public final Object call(final Object o) {
        return PutongApp.convertBoolean((Boolean)o);
    }
}
