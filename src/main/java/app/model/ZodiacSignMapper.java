/*
 * Func1 singleton returning a ZodiacSign's code, boxed as an Integer, for
 * ZodiacSign.VALUE_CONVERTER.
 */
package app.model;

final class ZodiacSignMapper implements Func1 {
    public static final ZodiacSignMapper INSTANCE = new ZodiacSignMapper();

    public ZodiacSignMapper() {
    }

    @Override
    public final Object call(Object value) {
        return ((ZodiacSign) value).code;
    }
}
