/*
 * Shared stateless mapper that casts each value to DefaultHolder and returns what
 * MessageTabView.access$14200 makes of it.
 */
package app.model;

final class ResultMapper13 implements Func1
{
    public static final ResultMapper13 INSTANCE = new ResultMapper13();

    public ResultMapper13()
    {
    }

    @Override
    public final Object call(final Object t)
    {
        return MessageTabView.access$14200((DefaultHolder) t);
    }
}
