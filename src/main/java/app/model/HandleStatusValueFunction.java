/*
 * Returns a HandleStatus constant's integer code, for use by HandleStatus's valueLookup.
 */
package app.model;

final class HandleStatusValueFunction implements Func1 {
    public static final HandleStatusValueFunction INSTANCE = new HandleStatusValueFunction();

    public HandleStatusValueFunction() {
    }

    @Override
    public final Object call(Object value) {
        return ((HandleStatus) value).value;
    }
}
