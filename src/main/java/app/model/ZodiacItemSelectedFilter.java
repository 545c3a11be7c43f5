/*
 * Stateless predicate that returns a TabItemView's isSelected(); ZodiacSelectionCallback uses
 * INSTANCE to count selected items.
 */
package app.model;

final class ZodiacItemSelectedFilter implements Func1 {
    public static final ZodiacItemSelectedFilter INSTANCE = new ZodiacItemSelectedFilter();

    public ZodiacItemSelectedFilter() {
    }

    @Override
    public final Object call(final Object obj) {
        return ((TabItemView) obj).isSelected();
    }
}
