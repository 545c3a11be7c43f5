/*
 * Returns a copy of each MonthlyGift it is given; UserConfigs.copy maps holidayConfig through it.
 */
package app.model;

final class HolidayConfigCopier
    implements Func1
{
    public static final HolidayConfigCopier instance = new HolidayConfigCopier();

    public HolidayConfigCopier() {
    }

    @Override
    public Object call(Object input) {
        return ((MonthlyGift) input).copy();
    }
}
