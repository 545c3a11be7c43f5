/*
 * Maps a ZodiacSign to its code as a boxed Integer; a null sign throws NullPointerException.
 */
package app.model;

final class ZodiacConverter implements Func1<ZodiacSign, Integer> {
    public static final ZodiacConverter INSTANCE = new ZodiacConverter();

    public ZodiacConverter() {
    }

    @Override
    public Integer call(ZodiacSign value) {
        return value.code;
    }
}
