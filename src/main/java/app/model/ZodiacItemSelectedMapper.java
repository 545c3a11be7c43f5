/*
 * Shared function that maps a TabItemView to its isSelected() value, returned as an Object.
 */
package app.model;

public final class ZodiacItemSelectedMapper implements Func1 {
    public static final ZodiacItemSelectedMapper INSTANCE = new ZodiacItemSelectedMapper();

    @Override
    public final Object call(final Object obj) {
        return ((TabItemView) obj).isSelected();
    }
}
