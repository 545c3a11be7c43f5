/*
 * Stateless mapper, shared through INSTANCE, that returns PutongApp.convertUnitValue for each
 * DefaultHolder it receives.
 */
package app.model;

final class UnitValueMapper implements Func1
{
    public static final UnitValueMapper INSTANCE = new UnitValueMapper();

    public UnitValueMapper()
    {
    }

    @Override
    public final Object call(final Object o) {
        return PutongApp.convertUnitValue((DefaultHolder)o);
    }
}
