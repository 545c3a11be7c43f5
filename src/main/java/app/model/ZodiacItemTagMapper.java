/*
 * Shared function that returns a TabItemView's tag cast to ZodiacSign; a tag of another type
 * throws ClassCastException.
 */
package app.model;

public final class ZodiacItemTagMapper implements Func1 {
    public static final ZodiacItemTagMapper INSTANCE = new ZodiacItemTagMapper();

    @Override
    public final Object call(final Object obj) {
        return (ZodiacSign) ((TabItemView) obj).getTag();
    }
}
