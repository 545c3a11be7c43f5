/*
 * Stateless Func1 that casts its argument to String and returns the result of
 * PlaceQuery.access$10500 for it.
 */
package app.model;

final class StringConverter
        implements Func1
{
    public static final StringConverter INSTANCE = new StringConverter();

    public StringConverter() {}

    @Override
    public final Object call(Object object)
    {
        return PlaceQuery.access$10500((String)object);
    }
}
