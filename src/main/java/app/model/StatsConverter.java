/*
 * Function that casts its argument to LoginType and returns that value's wireValue field.
 */
package app.model;

final class StatsConverter implements Func1 {
    public static final StatsConverter INSTANCE = new StatsConverter();
    public StatsConverter() {
    }
    @Override
    public Object call(Object state) {
        return ((LoginType) state).wireValue;
    }
}
