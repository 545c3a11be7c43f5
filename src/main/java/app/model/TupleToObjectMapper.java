/*
 * Stateless mapper, shared through INSTANCE, that casts each input to DefaultHolder and returns
 * PutongApp.convertUnit's result.
 */
package app.model;

final class TupleToObjectMapper implements Func1
{
    public static final TupleToObjectMapper INSTANCE = new TupleToObjectMapper();

    public TupleToObjectMapper()
    {
    }

    @Override
    public final Object call(final Object o) {
        return PutongApp.convertUnit((DefaultHolder)o);
    }
}
