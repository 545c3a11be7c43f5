/*
 * Converts a UserType argument to its boxed integer code; UserType hands the shared INSTANCE to
 * its code-keyed serializer.
 */
package app.model;

final class EnumValueConverter
    implements Func1
{

    public EnumValueConverter()
    {
    }

    @Override
    public final Object call(Object arg)
    {
        return Integer.valueOf(((UserType)arg).code);
    }

    public static final EnumValueConverter INSTANCE = new EnumValueConverter();

}
